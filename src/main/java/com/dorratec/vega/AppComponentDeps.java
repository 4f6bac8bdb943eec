package com.dorratec.vega;

import Ic.A0_2;
import Ic.A1_2;
import Ic.A2_2;
import Ic.A3_2;
import Ic.B0_2;
import Ic.B1_2;
import Ic.B2_2;
import Ic.B3_2;
import Ic.C0_2;
import Ic.C1_2;
import Ic.C2_2;
import Ic.C3_2;
import Ic.C_2;
import Ic.D0_2;
import Ic.D1_2;
import Ic.D2_2;
import Ic.D3_2;
import Ic.D_2;
import Ic.E0_2;
import Ic.E1_2;
import Ic.E2_2;
import Ic.E3_2;
import Ic.F0_2;
import Ic.F1_2;
import Ic.F2_2;
import Ic.F3_2;
import Ic.G0_2;
import Ic.G1_2;
import Ic.G2_2;
import Ic.G3_2;
import Ic.H0_2;
import Ic.H1_2;
import Ic.H2_2;
import Ic.H3_2;
import Ic.I0_2;
import Ic.I1_2;
import Ic.I2_2;
import Ic.I3_2;
import Ic.J0_2;
import Ic.J1_2;
import Ic.J2_2;
import Ic.J3_2;
import Ic.K0_2;
import Ic.K1_2;
import Ic.K2_2;
import Ic.K3_2;
import Ic.L0_2;
import Ic.L1_2;
import Ic.L2_2;
import Ic.L3_2;
import Ic.M0_2;
import Ic.M1_2;
import Ic.M2_2;
import Ic.M3_2;
import Ic.N0_2;
import Ic.N1_2;
import Ic.N2_2;
import Ic.N3_2;
import Ic.O0_2;
import Ic.O1_2;
import Ic.O2_2;
import Ic.O3_2;
import Ic.P0_2;
import Ic.P1_2;
import Ic.P2_2;
import Ic.P3_2;
import Ic.Q0_2;
import Ic.Q1_2;
import Ic.Q2_2;
import Ic.Q3_2;
import Ic.R0_2;
import Ic.R1_2;
import Ic.R2_2;
import Ic.R3_2;
import Ic.S0_2;
import Ic.S1_2;
import Ic.S2_2;
import Ic.S3_2;
import Ic.T0_2;
import Ic.T1_2;
import Ic.T2_2;
import Ic.T3_2;
import Ic.U0_2;
import Ic.U1_2;
import Ic.U2_2;
import Ic.U3_2;
import Ic.V0_2;
import Ic.V1_2;
import Ic.V2_2;
import Ic.V3_2;
import Ic.W0_2;
import Ic.W1_2;
import Ic.W2_2;
import Ic.W3_2;
import Ic.W_2;
import Ic.X0_2;
import Ic.X1_2;
import Ic.X2_2;
import Ic.X3_2;
import Ic.Y0_2;
import Ic.Y1_2;
import Ic.Y2_2;
import Ic.Y3_2;
import Ic.Z0_2;
import Ic.Z1_2;
import Ic.Z2_2;
import Ic.Z3_2;
import Ic.a1_2;
import Ic.a2_2;
import Ic.a3_2;
import Ic.b1_2;
import Ic.b2_2;
import Ic.b3_2;
import Ic.c1_2;
import Ic.c2_2;
import Ic.c3_2;
import Ic.d1_2;
import Ic.d2_2;
import Ic.d3_2;
import Ic.e0_2;
import Ic.e1_2;
import Ic.e2_2;
import Ic.e3_2;
import Ic.f0_2;
import Ic.f1_2;
import Ic.f2_2;
import Ic.f3_2;
import Ic.g0_2;
import Ic.g1_2;
import Ic.g2_2;
import Ic.g3_2;
import Ic.h0_2;
import Ic.h1_2;
import Ic.h2_2;
import Ic.h3_2;
import Ic.i0_2;
import Ic.i1_2;
import Ic.i2_2;
import Ic.i3_2;
import Ic.j0_2;
import Ic.j1_2;
import Ic.j2_2;
import Ic.j3_2;
import Ic.k0_2;
import Ic.k1_2;
import Ic.k2_2;
import Ic.k3_2;
import Ic.l0_2;
import Ic.l1_2;
import Ic.l2_2;
import Ic.l3_2;
import Ic.m0_2;
import Ic.m1_2;
import Ic.m2_2;
import Ic.m3_2;
import Ic.m_2;
import Ic.n0_2;
import Ic.n1_2;
import Ic.n2_2;
import Ic.n3_2;
import Ic.n_2;
import Ic.o0_2;
import Ic.o1_2;
import Ic.o2_2;
import Ic.o3_2;
import Ic.o_2;
import Ic.p0_2;
import Ic.p1_2;
import Ic.p2_2;
import Ic.p3_2;
import Ic.p_2;
import Ic.q0_2;
import Ic.q1_2;
import Ic.q2;
import Ic.q3_2;
import Ic.q_2;
import Ic.r0_2;
import Ic.r1_2;
import Ic.r2_2;
import Ic.r3_2;
import Ic.r_2;
import Ic.s0_2;
import Ic.s1_2;
import Ic.s2_2;
import Ic.s3_2;
import Ic.s_2;
import Ic.t0_2;
import Ic.t1_2;
import Ic.t2_2;
import Ic.t3_2;
import Ic.t_2;
import Ic.u0_2;
import Ic.u1_2;
import Ic.u2_2;
import Ic.u3_2;
import Ic.u_2;
import Ic.v0_2;
import Ic.v1_2;
import Ic.v2_2;
import Ic.v3_2;
import Ic.v_2;
import Ic.w0_2;
import Ic.w1_2;
import Ic.w2_2;
import Ic.w3_2;
import Ic.w_2;
import Ic.x0_2;
import Ic.x1_2;
import Ic.x2_2;
import Ic.x3_2;
import Ic.x_2;
import Ic.y0_2;
import Ic.y1_2;
import Ic.y2_2;
import Ic.y3_2;
import Ic.y_2;
import Ic.z0_2;
import Ic.z1_2;
import Ic.z2_2;
import Ic.z3_2;
import Ic.z_2;

/**
 * 此类用于汇总各 Component 的依赖类
 */
@dagger.hilt.internal.componenttreedeps.ComponentTreeDeps(aggregatedDeps = {Ic.a_2.class, Ic.b_2.class, Ic.c_2.class, Ic.d_2.class, Ic.e_2.class, Ic.f_2.class,
        Ic.g_2.class, Ic.h_2.class, Ic.i_2.class, Ic.j_2.class, Ic.k_2.class, Ic.l_2.class, m_2.class, n_2.class,
        o_2.class, p_2.class, q_2.class, r_2.class, s_2.class, t_2.class, u_2.class, v_2.class, w_2.class, x_2.class,
        y_2.class, z_2.class, Ic.A_2.class, Ic.B_2.class, C_2.class, D_2.class, Ic.E_2.class, Ic.F_2.class,
        Ic.G_2.class, Ic.H_2.class, Ic.I_2.class, Ic.J_2.class, Ic.K_2.class, Ic.L_2.class, Ic.M_2.class, Ic.N_2.class,
        Ic.O_2.class, Ic.P_2.class, Ic.Q_2.class, Ic.S_2.class, Ic.T_2.class, Ic.U_2.class, Ic.V_2.class, W_2.class,
        Ic.X_2.class, Ic.Y_2.class, Ic.Z_2.class, Ic.a0_2.class, Ic.b0_2.class, Ic.c0_2.class, Ic.d0_2.class,
        e0_2.class, f0_2.class, g0_2.class, h0_2.class, i0_2.class, j0_2.class, k0_2.class, l0_2.class, m0_2.class,
        n0_2.class, o0_2.class, p0_2.class, q0_2.class, r0_2.class, s0_2.class, t0_2.class, u0_2.class, v0_2.class,
        w0_2.class, x0_2.class, y0_2.class, z0_2.class, A0_2.class, B0_2.class, C0_2.class, D0_2.class, E0_2.class,
        F0_2.class, G0_2.class, H0_2.class, I0_2.class, J0_2.class, K0_2.class, L0_2.class, M0_2.class, N0_2.class,
        O0_2.class, P0_2.class, Q0_2.class, R0_2.class, S0_2.class, T0_2.class, U0_2.class, V0_2.class, W0_2.class,
        X0_2.class, Y0_2.class, Z0_2.class, a1_2.class, b1_2.class, c1_2.class, d1_2.class, e1_2.class, f1_2.class,
        g1_2.class, h1_2.class, i1_2.class, j1_2.class, k1_2.class, l1_2.class, m1_2.class, n1_2.class, o1_2.class,
        p1_2.class, q1_2.class, r1_2.class, s1_2.class, t1_2.class, u1_2.class, v1_2.class, w1_2.class, x1_2.class,
        y1_2.class, z1_2.class, A1_2.class, B1_2.class, C1_2.class, D1_2.class, E1_2.class, F1_2.class, G1_2.class,
        H1_2.class, I1_2.class, J1_2.class, K1_2.class, L1_2.class, M1_2.class, N1_2.class, O1_2.class, P1_2.class,
        Q1_2.class, R1_2.class, S1_2.class, T1_2.class, U1_2.class, V1_2.class, W1_2.class, X1_2.class, Y1_2.class,
        Z1_2.class, a2_2.class, b2_2.class, c2_2.class, d2_2.class, e2_2.class, f2_2.class, g2_2.class, h2_2.class,
        i2_2.class, j2_2.class, k2_2.class, l2_2.class, m2_2.class, n2_2.class, o2_2.class, p2_2.class, q2.class,
        r2_2.class, s2_2.class, t2_2.class, u2_2.class, v2_2.class, w2_2.class, x2_2.class, y2_2.class, z2_2.class,
        A2_2.class, B2_2.class, C2_2.class, D2_2.class, E2_2.class, F2_2.class, G2_2.class, H2_2.class, I2_2.class,
        J2_2.class, K2_2.class, L2_2.class, M2_2.class, N2_2.class, O2_2.class, P2_2.class, Q2_2.class, R2_2.class,
        S2_2.class, T2_2.class, U2_2.class, V2_2.class, W2_2.class, X2_2.class, Y2_2.class, Z2_2.class, a3_2.class,
        b3_2.class, c3_2.class, d3_2.class, e3_2.class, f3_2.class, g3_2.class, h3_2.class, i3_2.class, j3_2.class,
        k3_2.class, l3_2.class, m3_2.class, n3_2.class, o3_2.class, p3_2.class, q3_2.class, r3_2.class, s3_2.class,
        t3_2.class, u3_2.class, v3_2.class, w3_2.class, x3_2.class, y3_2.class, z3_2.class, A3_2.class, B3_2.class,
        C3_2.class, D3_2.class, E3_2.class, F3_2.class, G3_2.class, H3_2.class, I3_2.class, J3_2.class, K3_2.class,
        L3_2.class, M3_2.class, N3_2.class, O3_2.class, P3_2.class, Q3_2.class, R3_2.class, S3_2.class, T3_2.class,
        U3_2.class, V3_2.class, W3_2.class, X3_2.class, Y3_2.class, Z3_2.class}, defineComponentDeps = {dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_components_ActivityComponent.class,
        dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_components_ActivityRetainedComponent.class, dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_components_FragmentComponent.class, dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_components_ServiceComponent.class, dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_components_ViewComponent.class, dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_components_ViewModelComponent.class, dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_components_ViewWithFragmentComponent.class, dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_internal_builders_ActivityComponentBuilder.class, dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_internal_builders_ActivityRetainedComponentBuilder.class,
        dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_internal_builders_FragmentComponentBuilder.class, dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_internal_builders_ServiceComponentBuilder.class, dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_internal_builders_ViewComponentBuilder.class, dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_internal_builders_ViewModelComponentBuilder.class, dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_internal_builders_ViewWithFragmentComponentBuilder.class, dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_components_SingletonComponent.class}, rootDeps = tc.a_2.class)
public final class AppComponentDeps {
}
