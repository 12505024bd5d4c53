package com.google.common.io;

import com.google.common.base.Preconditions;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.nio.charset.Charset;

/**
 * Each read opens a fresh stream from openStream() and closes it before returning. This class
 * stands in for Guava's of the same name on the class path, so Guava's own sources (files, URLs,
 * byte arrays) extend it: read() and copyTo() stay open to their overrides, and copyTo(ByteSink) is
 * there for Guava's callers.
 */
public abstract class ByteSource {
    private static final byte[] BUFFER = new byte[4096];

    protected ByteSource() {
    }

    public abstract InputStream openStream() throws IOException;

    /**
     * Returns the number of bytes copied. Only the stream opened here is registered with the
     * Closer, so the caller's output stays open.
     */
    public long copyTo(OutputStream output) throws IOException {
        Preconditions.checkNotNull(output);
        Closer closer = Closer.create();
        try {
            return ByteStreams.copy(closer.register(openStream()), output);
        } catch (Throwable e) {
            // Routing the failure through the Closer lets close() in finally still run, and the
            // original exception wins over any failure while closing.
            throw closer.rethrow(e);
        } finally {
            closer.close();
        }
    }

    /**
     * Returns the number of bytes copied. Both streams are opened here and closed before
     * returning.
     */
    public long copyTo(ByteSink sink) throws IOException {
        Preconditions.checkNotNull(sink);
        Closer closer = Closer.create();
        try {
            return ByteStreams.copy(closer.register(openStream()), closer.register(sink.openStream()));
        } catch (Throwable e) {
            throw closer.rethrow(e);
        } finally {
            closer.close();
        }
    }

    public byte[] read() throws IOException {
        Closer closer = Closer.create();
        try {
            return ByteStreams.toByteArray(closer.register(openStream()));
        } catch (Throwable e) {
            throw closer.rethrow(e);
        } finally {
            closer.close();
        }
    }

    private final class AsCharSource extends CharSource {

        private final Charset charset;

        private AsCharSource(Charset charset) {
            this.charset = Preconditions.checkNotNull(charset);
        }

        @Override
        public final Reader openStream() throws IOException {
            // Each call opens a new byte stream, so every Reader is independent and the caller
            // must close it.
            return new InputStreamReader(ByteSource.this.openStream(), this.charset);
        }

        @Override
        public final String toString() {
            String source = String.valueOf(ByteSource.this.toString());
            String charsetText = String.valueOf(this.charset);
            // 15 covers ".asCharSource(" (14) plus ")" (1); for "Foo" and "UTF-8" the capacity is
            // 3 + 15 + 5 = 23, the exact result length.
            return new StringBuilder((source.length() + 15) + charsetText.length()).append(source).append(".asCharSource(").append(charsetText).append(")").toString();
        }
    }
}
