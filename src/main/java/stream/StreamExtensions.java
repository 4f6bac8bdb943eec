package stream;

import java.io.Closeable;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.nio.file.OpenOption;
import java.nio.file.Path;
import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.Mac;

import org.codehaus.mojo.animal_sniffer.IgnoreJRERequirement;

import Qe.A_2;
import Qe.H_2;
import Qe.I_2;
import Qe.L_2;
import Qe.i_2;
import Qe.m_2;
import Qe.n_2;
import Qe.s_2;
import Qe.z_2;

/**
 * Static entry points that wrap files, streams, sockets, paths and class-loader resources as
 * ByteSink or ByteSource. Cipher, digest and HMAC wrappers are included too. Nearly every method
 * only forwards its arguments to H_2 or I_2.
 */
public final class StreamExtensions {
    @Kf.k_2
    public static final ByteSink fileSink(@Kf.k_2 File bigData) throws FileNotFoundException {
        return H_2.b(bigData);
    }

    @Kf.k_2
    public static final s_2 resourceSource(@Kf.k_2 ClassLoader request) {
        return H_2.c(request);
    }

    @Kf.k_2
    @Nd.i_2(name = "blackhole")
    public static final ByteSink blackholeSink() {
        // Unlike its neighbours, this builds a new i_2 with argument 0 on every call instead of
        // forwarding.
        return new i_2(0);
    }

    @Kf.k_2
    public static final VibrateClickListener bufferedSink(@Kf.k_2 ByteSink height) {
        return I_2.b(height);
    }

    @Kf.k_2
    public static final BufferedByteSource bufferedSource(@Kf.k_2 ByteSource handler) {
        return I_2.c(handler);
    }

    @Kf.k_2
    public static final m_2 cipherSink(@Kf.k_2 ByteSink cipher, @Kf.k_2 Cipher nanos) {
        // By name, cipher is the wrapped sink and nanos is the Cipher.
        return H_2.d(cipher, nanos);
    }

    @Kf.k_2
    public static final n_2 cipherSource(@Kf.k_2 ByteSource canvasContext, @Kf.k_2 Cipher scanCode) {
        // By name, canvasContext is the wrapped source and scanCode is the Cipher.
        return H_2.e(canvasContext, scanCode);
    }

    @Kf.k_2
    public static final z_2 hashingSink(@Kf.k_2 ByteSink plainHeaders, @Kf.k_2 MessageDigest digest) {
        // The digest and HMAC sinks share return type z_2; the wrapped sink is always the first
        // argument.
        return H_2.f(plainHeaders, digest);
    }

    @Kf.k_2
    public static final z_2 hmacSink(@Kf.k_2 ByteSink file, @Kf.k_2 Mac index) {
        return H_2.g(file, index);
    }

    @Kf.k_2
    public static final A_2 hashingSource(@Kf.k_2 ByteSource requestBuilder, @Kf.k_2 MessageDigest pkg) {
        return H_2.h(requestBuilder, pkg);
    }

    @Kf.k_2
    public static final A_2 hmacSource(@Kf.k_2 ByteSource dataV3, @Kf.k_2 Mac addr) {
        return H_2.i(dataV3, addr);
    }

    public static final boolean isAssertionError(@Kf.k_2 AssertionError isConstructor) {
        return H_2.j(isConstructor);
    }

    @Kf.k_2
    public static final s_2 wrapSource(@Kf.k_2 s_2 array, @Kf.k_2 L_2 verifyType) throws IOException {
        return H_2.k(array, verifyType);
    }

    @Kf.k_2
    @Nd.j_2
    public static final ByteSink overwritingFileSink(@Kf.k_2 File callbackManager) throws FileNotFoundException {
        return H_2.l(callbackManager);
    }

    @Kf.k_2
    @Nd.j_2
    public static final ByteSink fileSink(@Kf.k_2 File panelName, boolean canAppend) throws FileNotFoundException {
        return H_2.m(panelName, canAppend);
    }

    @Kf.k_2
    public static final ByteSink outputStreamSink(@Kf.k_2 OutputStream synchdSubTitleList) {
        return H_2.n(synchdSubTitleList);
    }

    @Kf.k_2
    public static final ByteSink socketSink(@Kf.k_2 Socket q) throws IOException {
        return H_2.o(q);
    }

    @Kf.k_2
    @IgnoreJRERequirement
    public static final ByteSink pathSink(@Kf.k_2 Path path, @Kf.k_2 OpenOption... name) throws IOException {
        return H_2.p(path, name);
    }

    // Default-argument bridge for fileSink(File, boolean)
    public static ByteSink fileSinkDefault(File file, boolean canAppend, int mask, Object marker) throws FileNotFoundException {
        // Not final, unlike the other methods; mask and marker are passed on unchanged.
        return H_2.q(file, canAppend, mask, marker);
    }

    @Kf.k_2
    public static final ByteSource fileSource(@Kf.k_2 File listener) throws FileNotFoundException {
        return H_2.r(listener);
    }

    @Kf.k_2
    public static final ByteSource inputStreamSource(@Kf.k_2 InputStream params) {
        return H_2.s(params);
    }

    @Kf.k_2
    public static final ByteSource socketSource(@Kf.k_2 Socket runnable) throws IOException {
        return H_2.t(runnable);
    }

    @Kf.k_2
    @IgnoreJRERequirement
    public static final ByteSource pathSource(@Kf.k_2 Path path, @Kf.k_2 OpenOption... name) throws IOException {
        return H_2.u(path, name);
    }

    /**
     * Generic over any Closeable T; the result type R comes from finishLaunch.
     */
    public static final <T extends Closeable, R> R use(T job, @Kf.k_2 Od.l_2<? super T, ? extends R> finishLaunch) {
        return I_2.d(job, finishLaunch);
    }
}
