/*
 * Encrypts a file by writing a random IV and then the AES/CTR stream, and reads it back through
 * DecryptingDataSource. Both sides use cipher, which derives the counter for any block from the
 * IV, so a read can start at any byte without decrypting what comes before it. The key is loaded
 * lazily on first use.
 */
package unnamed

import android.content.Context
import android.net.Uri
import android.util.Base64
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.upstream.BaseDataSource
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DataSpec
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.math.BigInteger
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.CipherInputStream
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * Encrypts the downloaded sound files in place (AES/CTR; the file starts with its 16-byte IV) with a
 * key made once per install and kept in the app's private preferences, and gives the player a
 * DataSource.Factory that reads such files back decrypted, from any position.
 */
class EncryptUtils(private val context: Context) {
    private val key: SecretKeySpec by lazy {
        val prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
        val stored = prefs.getString(KEY, null)
        // A stored key is decoded; otherwise 16 random bytes become the key and are saved, so
        // later instances load the same bytes.
        val bytes = stored?.let { Base64.decode(it, Base64.NO_WRAP) }
            ?: ByteArray(16).also { SecureRandom().nextBytes(it) }
                .also { prefs.edit().putString(KEY, Base64.encodeToString(it, Base64.NO_WRAP)).apply() }
        SecretKeySpec(bytes, "AES")
    }

    /** Replaces the file's content with its encrypted form. */
    fun encrypt(file: File) {
        val iv = ByteArray(BLOCK).also { SecureRandom().nextBytes(it) }
        // CTR only XORs the data with a keystream, so a cipher set up for decryption at block 0
        // also produces the encrypted bytes.
        val cipher = cipher(iv, 0)
        val encrypted = File(file.parentFile, file.name + ".enc")
        FileInputStream(file).use { input ->
            encrypted.outputStream().use { output ->
                output.write(iv)
                CipherInputStream(input, cipher).copyTo(output)
            }
        }
        // The encrypted copy is written beside the file first; the original is then deleted and
        // the copy renamed onto its name, and if either step fails an IOException is thrown.
        if (!file.delete() || !encrypted.renameTo(file)) throw IOException("cannot replace $file")
    }

    /** Data sources that read files written by [encrypt]. */
    fun createFactory(context: Context): DataSource.Factory = DataSource.Factory { DecryptingDataSource() }

    /** AES/CTR positioned at the given block of the stream that starts with [iv]. */
    private fun cipher(iv: ByteArray, block: Long): Cipher {
        // The counter is the IV read as an unsigned number plus the block index, cut to its last
        // 16 bytes and left-padded with zeros. For example, an IV ending in 0xFF at block 1
        // carries into the byte before it, as CTR's own counter would.
        val counter = BigInteger(1, iv).add(BigInteger.valueOf(block)).toByteArray().takeLast(BLOCK).toByteArray()
        val padded = ByteArray(BLOCK - counter.size) + counter
        return Cipher.getInstance("AES/CTR/NoPadding").apply { init(Cipher.DECRYPT_MODE, key, IvParameterSpec(padded)) }
    }

    private inner class DecryptingDataSource : BaseDataSource(false) {
        private var uri: Uri? = null
        private var input: InputStream? = null
        private var remaining = 0L

        override fun open(dataSpec: DataSpec): Long {
            transferInitializing(dataSpec)
            uri = dataSpec.uri
            val file = File(requireNotNull(dataSpec.uri.path))
            val stream = FileInputStream(file)
            val iv = ByteArray(BLOCK).also { if (stream.read(it) != BLOCK) throw IOException("not an encrypted file") }
            // For position 40 this gives block 2, so the 32 ciphertext bytes after the IV are
            // skipped, the cipher starts at counter IV+2, and 40 % 16 = 8 decrypted bytes are
            // discarded.
            val block = dataSpec.position / BLOCK
            stream.skip(block * BLOCK)
            input = CipherInputStream(stream, cipher(iv, block)).also { skipFully(it, dataSpec.position % BLOCK) }
            // When no length is requested, the remaining plaintext is the file size minus the
            // 16-byte IV minus the start position.
            remaining = if (dataSpec.length != C.LENGTH_UNSET.toLong()) dataSpec.length
            else file.length() - BLOCK - dataSpec.position
            transferStarted(dataSpec)
            return remaining
        }

        override fun read(buffer: ByteArray, offset: Int, readLength: Int): Int {
            if (readLength == 0) return 0
            if (remaining == 0L) return C.RESULT_END_OF_INPUT
            // A read never goes past remaining, so a ranged request stops at its length.
            val read = requireNotNull(input).read(buffer, offset, minOf(readLength.toLong(), remaining).toInt())
            if (read == -1) return C.RESULT_END_OF_INPUT
            remaining -= read
            bytesTransferred(read)
            return read
        }

        override fun getUri(): Uri? = uri

        override fun close() {
            try {
                input?.close()
            } finally {
                // transferEnded is reported only when open got as far as setting input.
                if (input != null) transferEnded()
                input = null
                uri = null
            }
        }

        private fun skipFully(stream: InputStream, count: Long) {
            var left = count
            while (left > 0) {
                if (stream.read() == -1) throw IOException("end of file")
                left--
            }
        }
    }

    private companion object {
        const val PREFS = "encrypt_utils"
        const val KEY = "key"
        const val BLOCK = 16
    }
}
