/*
 * Decrypts the bytes of another DataSource with AES in CBC mode with PKCS7 padding, using a key
 * and IV fixed at construction. open builds a fresh cipher, wraps the upstream source and the
 * DataSpec in a SpecOpeningSource that feeds a CipherInputStream, and opens the upstream
 * immediately. read then pulls decrypted bytes through that stream. close drops the stream and
 * closes upstream only when a stream exists, so calling close before open, or twice, leaves
 * upstream alone. The URI, response headers and transfer listeners all pass straight through to
 * upstream.
 */
package unnamed;

import android.net.Uri;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class AesDecryptingDataSource implements DataSource {

    public final DataSource upstream;
    public final byte[] key;
    public final byte[] iv;
    /**
     * Null until open runs and again after close; read depends on it being set.
     */
    public CipherInputStream cipherInputStream;

    public AesDecryptingDataSource(DataSource upstream, byte[] key, byte[] iv) {
        this.upstream = upstream;
        this.key = key;
        this.iv = iv;
    }

    @Override
    public final void close() throws IOException {
        if (cipherInputStream != null) {
            cipherInputStream = null;
            upstream.close();
        }
    }

    @Override
    public final Map getResponseHeaders() {
        return upstream.getResponseHeaders();
    }

    @Override
    public final long open(DataSpec dataSpec) throws IOException {
        Cipher cipher;
        try {
            cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
        } catch (NoSuchAlgorithmException | NoSuchPaddingException e) {
            Errors.throwUnchecked(e);
            return 0L;
        }
        SecretKeySpec secretKeySpec = new SecretKeySpec(key, "AES");
        IvParameterSpec ivParameterSpec = new IvParameterSpec(iv);
        try {
            // Mode 2 is Cipher.DECRYPT_MODE; a new cipher per open restarts CBC chaining from the
            // IV.
            cipher.init(2, secretKeySpec, ivParameterSpec);
        } catch (InvalidKeyException | InvalidAlgorithmParameterException e) {
            Errors.throwUnchecked(e);
            return 0L;
        }
        DataSource dataSource = upstream;
        SpecOpeningSource specOpeningSource = new SpecOpeningSource(dataSource, dataSpec);
        cipherInputStream = new CipherInputStream(specOpeningSource, cipher);
        // Opens the upstream source up front so that reads go straight to the cipher stream
        if (!specOpeningSource.opened) {
            DataSource openedSource = specOpeningSource.dataSource;
            DataSpec openedSpec = specOpeningSource.dataSpec;
            openedSource.open(openedSpec);
            specOpeningSource.opened = true;
        }
        // Returns -1 rather than a byte count, since the plaintext length differs from the
        // ciphertext length by the removed padding.
        return -1L;
    }

    @Override
    public final Uri getUri() {
        return upstream.getUri();
    }

    @Override
    public final void addTransferListener(TransferListener transferListener) {
        transferListener.getClass();
        upstream.addTransferListener(transferListener);
    }

    @Override
    public final int read(byte[] buffer, int offset, int length) {
        try {
            CipherInputStream cipherInputStream = this.cipherInputStream;
            // Throws NullPointerException if read is called before open or after close.
            cipherInputStream.getClass();
            int read = cipherInputStream.read(buffer, offset, length);
            // Any negative count from the cipher stream, meaning end of stream, is reported as -1.
            return read < 0 ? -1 : read;
        } catch (Throwable thrown) {
            // read declares no checked exceptions, so IOExceptions from the stream leave
            // undeclared through this.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
