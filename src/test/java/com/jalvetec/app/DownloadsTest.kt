package com.jalvetec.app

import android.net.Uri
import com.google.android.exoplayer2.upstream.DataSpec
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.EncryptUtils
import java.io.ByteArrayOutputStream
import java.io.File

/** Downloads below the screens. */
@RunWith(RobolectricTestRunner::class)
class DownloadsTest {
    /** A downloaded sound file is stored encrypted and the player's data source reads it back, from any position. */
    @Test
    fun encryptedSoundFileIsReadBackByThePlayersDataSource() {
        val app = RuntimeEnvironment.getApplication()
        val sound = javaClass.getResourceAsStream("/seed/media/dwell-rain.wav")!!.readBytes()
        val file = File(app.filesDir, "dwell-rain.wav").apply { writeBytes(sound) }

        EncryptUtils(app).encrypt(file)
        assertFalse(file.readBytes().copyOfRange(16, 16 + sound.size).contentEquals(sound))

        // a new instance (the player's) finds the same key; position 100 is inside a cipher block
        val source = EncryptUtils(app).createFactory(app).createDataSource()
        source.open(DataSpec(Uri.fromFile(file), 100, com.google.android.exoplayer2.C.LENGTH_UNSET.toLong()))
        val out = ByteArrayOutputStream()
        val buffer = ByteArray(64)
        while (true) {
            val read = source.read(buffer, 0, buffer.size)
            if (read < 0) break
            out.write(buffer, 0, read)
        }
        source.close()
        assertArrayEquals(sound.copyOfRange(100, sound.size), out.toByteArray())
    }
}
