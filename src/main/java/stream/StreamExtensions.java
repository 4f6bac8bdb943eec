/*
 * All methods are static and hold no state; apart from blackholeSink, each passes its arguments
 * unchanged, so opening, buffering and error behaviour come from Okio. Sink and source results use
 * this package's ByteSink, ByteSource, BufferedByteSource and VibrateClickListener, so they plug
 * into the other stream interfaces.
 */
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

import okio.HashingSource;
import okio.Okio;
import okio.BlackholeSink;
import okio.CipherSink;
import okio.CipherSource;
import okio.FileSystem;
import okio.HashingSink;

/**
 * Static entry points that wrap files, streams, sockets, paths and class-loader resources as
 * ByteSink or ByteSource. Cipher, digest and HMAC wrappers are included too. Nearly every method
 * only forwards its arguments to Okio or Okio.
 */
public final class StreamExtensions {
    /**
     * Resolves to the same Okio.b name as bufferedSink; overload resolution picks this one by its
     * File argument.
     */
    @org.jetbrains.annotations.NotNull
    public static final ByteSink fileSink(@org.jetbrains.annotations.NotNull File bigData) throws FileNotFoundException {
        return Okio.b(bigData);
    }

    /**
     * Returns a FileSystem over the class loader rather than a stream; bufferedSource reaches the
     * same overloaded Okio.c with a ByteSource.
     */
    @org.jetbrains.annotations.NotNull
    public static final FileSystem resourceSource(@org.jetbrains.annotations.NotNull ClassLoader request) {
        return Okio.c(request);
    }

    @org.jetbrains.annotations.NotNull
    @kotlin.jvm.JvmName(name = "blackhole")
    public static final ByteSink blackholeSink() {
        // Unlike its neighbours, this builds a new BlackholeSink with argument 0 on every call instead of
        // forwarding.
        return new BlackholeSink(0);
    }

    /**
     * Returns VibrateClickListener, whose write methods mostly return that same interface, so
     * calls can chain.
     */
    @org.jetbrains.annotations.NotNull
    public static final VibrateClickListener bufferedSink(@org.jetbrains.annotations.NotNull ByteSink height) {
        return Okio.b(height);
    }

    @org.jetbrains.annotations.NotNull
    public static final BufferedByteSource bufferedSource(@org.jetbrains.annotations.NotNull ByteSource handler) {
        return Okio.c(handler);
    }

    /**
     * The Cipher is passed as is, so it must be initialised first; javax.crypto.Cipher throws
     * IllegalStateException when used uninitialised.
     */
    @org.jetbrains.annotations.NotNull
    public static final CipherSink cipherSink(@org.jetbrains.annotations.NotNull ByteSink cipher, @org.jetbrains.annotations.NotNull Cipher nanos) {
        return Okio.d(cipher, nanos);
    }

    /**
     * On this source side too, the Cipher's init mode, not this method, decides whether bytes are
     * encrypted or decrypted.
     */
    @org.jetbrains.annotations.NotNull
    public static final CipherSource cipherSource(@org.jetbrains.annotations.NotNull ByteSource canvasContext, @org.jetbrains.annotations.NotNull Cipher scanCode) {
        return Okio.e(canvasContext, scanCode);
    }

    @org.jetbrains.annotations.NotNull
    public static final HashingSink hashingSink(@org.jetbrains.annotations.NotNull ByteSink plainHeaders, @org.jetbrains.annotations.NotNull MessageDigest digest) {
        // The digest and HMAC sinks share return type HashingSink; the wrapped sink is always the first
        // argument.
        return Okio.f(plainHeaders, digest);
    }

    /**
     * The Mac must already hold a key; javax.crypto.Mac throws IllegalStateException on update
     * before init.
     */
    @org.jetbrains.annotations.NotNull
    public static final HashingSink hmacSink(@org.jetbrains.annotations.NotNull ByteSink file, @org.jetbrains.annotations.NotNull Mac index) {
        return Okio.g(file, index);
    }

    /**
     * A MessageDigest needs no key, unlike the Mac that hmacSource expects.
     */
    @org.jetbrains.annotations.NotNull
    public static final HashingSource hashingSource(@org.jetbrains.annotations.NotNull ByteSource requestBuilder, @org.jetbrains.annotations.NotNull MessageDigest pkg) {
        return Okio.h(requestBuilder, pkg);
    }

    @org.jetbrains.annotations.NotNull
    public static final HashingSource hmacSource(@org.jetbrains.annotations.NotNull ByteSource dataV3, @org.jetbrains.annotations.NotNull Mac addr) {
        return Okio.i(dataV3, addr);
    }

    public static final boolean isAssertionError(@org.jetbrains.annotations.NotNull AssertionError isConstructor) {
        return Okio.j(isConstructor);
    }

    /**
     * Takes an okio FileSystem and okio.Path, not the java.nio.file.Path used by pathSink and
     * pathSource, and returns a FileSystem.
     */
    @org.jetbrains.annotations.NotNull
    public static final FileSystem wrapSource(@org.jetbrains.annotations.NotNull FileSystem array, @org.jetbrains.annotations.NotNull okio.Path verifyType) throws IOException {
        return Okio.k(array, verifyType);
    }

    @org.jetbrains.annotations.NotNull
    @kotlin.jvm.JvmOverloads
    public static final ByteSink overwritingFileSink(@org.jetbrains.annotations.NotNull File callbackManager) throws FileNotFoundException {
        return Okio.l(callbackManager);
    }

    /**
     * canAppend goes straight to Okio; fileSinkDefault below forwards the same pair plus a mask
     * and marker.
     */
    @org.jetbrains.annotations.NotNull
    @kotlin.jvm.JvmOverloads
    public static final ByteSink fileSink(@org.jetbrains.annotations.NotNull File panelName, boolean canAppend) throws FileNotFoundException {
        return Okio.m(panelName, canAppend);
    }

    /**
     * Declares no checked exception, unlike socketSink, which declares IOException.
     */
    @org.jetbrains.annotations.NotNull
    public static final ByteSink outputStreamSink(@org.jetbrains.annotations.NotNull OutputStream synchdSubTitleList) {
        return Okio.n(synchdSubTitleList);
    }

    @org.jetbrains.annotations.NotNull
    public static final ByteSink socketSink(@org.jetbrains.annotations.NotNull Socket q) throws IOException {
        return Okio.o(q);
    }

    /**
     * IgnoreJRERequirement exempts this method from Animal Sniffer's API check, since
     * java.nio.file is absent from older runtime signatures; an empty options array is passed
     * through as is.
     */
    @org.jetbrains.annotations.NotNull
    @IgnoreJRERequirement
    public static final ByteSink pathSink(@org.jetbrains.annotations.NotNull Path path, @org.jetbrains.annotations.NotNull OpenOption... name) throws IOException {
        return Okio.p(path, name);
    }

    // Default-argument bridge for fileSink(File, boolean)
    public static ByteSink fileSinkDefault(File file, boolean canAppend, int mask, Object marker) throws FileNotFoundException {
        // mask and marker reach Okio untouched; this method applies no defaulting itself.
        return Okio.q(file, canAppend, mask, marker);
    }

    /**
     * Declares FileNotFoundException like the file sinks; inputStreamSource declares nothing and
     * socketSource declares IOException.
     */
    @org.jetbrains.annotations.NotNull
    public static final ByteSource fileSource(@org.jetbrains.annotations.NotNull File listener) throws FileNotFoundException {
        return Okio.r(listener);
    }

    @org.jetbrains.annotations.NotNull
    public static final ByteSource inputStreamSource(@org.jetbrains.annotations.NotNull InputStream params) {
        return Okio.s(params);
    }

    @org.jetbrains.annotations.NotNull
    public static final ByteSource socketSource(@org.jetbrains.annotations.NotNull Socket runnable) throws IOException {
        return Okio.t(runnable);
    }

    /**
     * Path-based source with the same Animal Sniffer exemption as pathSink.
     */
    @org.jetbrains.annotations.NotNull
    @IgnoreJRERequirement
    public static final ByteSource pathSource(@org.jetbrains.annotations.NotNull Path path, @org.jetbrains.annotations.NotNull OpenOption... name) throws IOException {
        return Okio.u(path, name);
    }

    /**
     * T and R come from the caller: the function receives the Closeable and its result is returned
     * via Okio.d, the same overloaded name cipherSink uses.
     */
    public static final <T extends Closeable, R> R use(T job, @org.jetbrains.annotations.NotNull kotlin.jvm.functions.Function1<? super T, ? extends R> finishLaunch) {
        return Okio.d(job, finishLaunch);
    }
}
