package di.device;

import Kf.k_2;

import Yb.h_2;

import je.B_2;
import je.M_2;
import je.Q0_2;
import je.S_2;
import je.T_2;
import je.i0_2;
import je.j1_2;

@h_2
@ac.e_2(
    qc.a_2.class
)
public final class DeviceModule {
  public DeviceModule() {
  }

  public DeviceModule(int unused) {
  }

  @Yb.i_2
  @md.f_2
  @k_2
  public final S_2 provideDeviceScope() {
    B_2 job = j1_2.c(null, 1, null);
    M_2 dispatcher = i0_2.c();
    return T_2.a(kotlin.coroutines.d_2.b_2.a_2.d((Q0_2) job, dispatcher));
  }
}
