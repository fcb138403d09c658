/*
 * Downloads one file over HTTP into a directory named by the starting intent and reports the
 * outcome. onHandleIntent reads the path, file name and URL extras into the lateinit fields and
 * creates the directory if it is missing. It then passes the joined path and the URL to
 * encryptfile. encryptfile copies the response body to disk byte for byte and sends a local
 * broadcast with action Constants.UPDATE_DOWNLOAD_STATUS, with DOWNLOAD_COMPLETED set to "Y" or
 * "N". On success it also asks the media scanner to index the new file.
 */
package com.talledor.download

import android.app.IntentService
import android.content.Intent
import android.net.Uri

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.talledor.utils.Constants

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL

class DownloadIntentService : IntentService("") {
    lateinit var downloadPath: String
    lateinit var fileName: String
    lateinit var fileUrl: String
    var isMudra = false
    var connection: HttpURLConnection? = null
    var isAdd = true


    override fun onCreate() {
        super.onCreate()
    }

    override fun onHandleIntent(intent: Intent?) {
        try {
            // A missing extra becomes an empty string. A null intent throws here and leaves the
            // fields unset, so the first read of downloadPath below throws into the second catch:
            // nothing is downloaded and no status is broadcast.
            downloadPath = intent!!.getStringExtra("DOWNLOAD_PATH") ?: ""

            fileName = intent.getStringExtra("FILE_NAME") ?: ""
            fileUrl = intent.getStringExtra("FILE_URL") ?: ""
            System.out.println(":// onHandleWork " + downloadPath + File.separator + fileName)
        } catch (e: Exception) {
        }
        try {
            val isDirectory = File(downloadPath).isDirectory
            if (isDirectory) {
                System.out.println(":// onHandleWork already a directory ")
            } else {
                System.out.println(":// onHandleWork not a directory ")
                // mkdirs also creates any missing parent folders. A false result is only logged,
                // and the download still goes ahead.
                val directory = File(downloadPath).mkdirs()
                if (directory) {
                    System.out.println(":// onHandleWork successfully dir created")
                } else {
                    System.out.println(":// onHandleWork dir not created")
                }
            }

            encryptfile(downloadPath + File.separator + fileName, fileUrl)

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }


    private fun encryptfile(destinationFile: String, url: String) {
        var conn: HttpURLConnection? = null
        var input: InputStream? = null
        var output: FileOutputStream? = null
        try {

            System.out.println(":// download url $url")


            val url = URL(url)
            conn = url.openConnection() as HttpURLConnection
            conn.connect()
            // expect HTTP 200 OK, so we don't mistakenly save error report
            // instead of the file
            if (conn.responseCode != HttpURLConnection.HTTP_OK) {
                // Throwing here lands in the catch while output is still null, so no file is
                // deleted and status "N" is sent.
                throw IOException(
                    "server error: " + conn.responseCode
                            + ", " + conn.responseMessage
                )
            }

            // input stream to read file - with 1 MB buffer
            input = conn.getInputStream()
            // output stream to write file
            output = FileOutputStream(destinationFile)
            val data = ByteArray(1024 * 1024)
            conn.getContentLength()
            var count: Int
            val intent = Intent()
            // Each read returns up to one buffer's worth of bytes, and -1 marks the end of the
            // body. Only count bytes are written, because the last chunk usually fills less of the
            // buffer.
            while (true) {
                if (!(input.read(data).also { count = it } != -1)) break
                output.write(data, 0, count)
            }
            System.out.println(":// download completed ")
            LocalBroadcastManager.getInstance(this).sendBroadcast(intent)

            // Closing the output before the "Y" broadcast flushes the file, so receivers find it
            // complete. The finally block closes the same objects again on every path.
            input.close()
            output.close()
            conn.disconnect()
            intent.action = Constants.UPDATE_DOWNLOAD_STATUS
            intent.putExtra(Constants.DOWNLOAD_COMPLETED, "Y")
            LocalBroadcastManager.getInstance(this).sendBroadcast(intent)

            val mediaScanIntent = Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE")
            val contentUri: Uri = Uri.fromFile(File(destinationFile))
            mediaScanIntent.data = contentUri
            this@DownloadIntentService.sendBroadcast(mediaScanIntent)

        } catch (e: Exception) {
            // On any failure the file begun is removed, and the status goes out as not completed.
            e.printStackTrace()
            // A non-null output means the destination file was already opened, so only then can
            // there be a partial file on disk to remove.
            if (output != null) File(destinationFile).delete()
            LocalBroadcastManager.getInstance(this).sendBroadcast(
                Intent(Constants.UPDATE_DOWNLOAD_STATUS).putExtra(Constants.DOWNLOAD_COMPLETED, "N")
            )
        } finally {
            try { input?.close() } catch (e: IOException) { }
            try { output?.close() } catch (e: IOException) { }
            conn?.disconnect()
        }
    }

}
