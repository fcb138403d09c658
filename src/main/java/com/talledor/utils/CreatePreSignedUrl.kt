/*
 * Builds one-hour signed S3 GET links for stored objects and uploads local images to the bucket
 * named by prefs.awsBucketName. Every method builds its own AmazonS3Client from the access and
 * secret keys in prefs, pinned to US_WEST_2, so calls share no client state and need no order.
 * Three of the four link builders drop the first "/" from the given path to form the object key,
 * then return the signed URL as a string. The upload method returns the stored file name. Most
 * failures are caught and turn into an empty string.
 */
package com.talledor.utils

import android.content.Context
import android.net.Uri
import com.amazonaws.ClientConfiguration
import com.amazonaws.HttpMethod
import com.amazonaws.Protocol
import com.amazonaws.auth.BasicAWSCredentials
import com.amazonaws.regions.Region
import com.amazonaws.regions.Regions
import com.amazonaws.services.s3.AmazonS3
import com.amazonaws.services.s3.AmazonS3Client
import com.amazonaws.services.s3.model.CannedAccessControlList
import com.amazonaws.services.s3.model.GeneratePresignedUrlRequest
import com.amazonaws.services.s3.model.ObjectMetadata
import com.amazonaws.services.s3.model.PutObjectRequest
import com.amazonaws.services.s3.model.ResponseHeaderOverrides
import java.io.File
import java.io.FileInputStream
import java.io.InputStream
import java.lang.reflect.InvocationTargetException
import java.net.URISyntaxException
import java.util.Calendar
import java.util.Date
import java.util.Random
import timber.log.Timber

object CreatePreSignedUrl {
    /**
     * Signs an image key and forces the response Content-Type to image/png; any exception is
     * logged and leaves result as "", so callers must treat an empty string as failure.
     */
    fun gets3Imageurl(path: String): String {
        var result = ""
        try {
            val accessKeyId = prefs.awsAccessKey
            val secretKey = prefs.awsSecretKey

            val clientConfig = ClientConfiguration().apply {
                protocol = Protocol.HTTPS
                // maxErrorRetry = 0 turns off SDK retries; 120 * 1000 gives a 120000 ms socket
                // timeout, that is two minutes.
                maxErrorRetry = 0
                socketTimeout = 120 * 1000
            }

            val credentials = BasicAWSCredentials("$accessKeyId", "$secretKey")
            val s3Client = AmazonS3Client(credentials, clientConfig)
            s3Client.setRegion(Region.getRegion(Regions.US_WEST_2)) //setup region

            val overrideParam = ResponseHeaderOverrides()
            // The override is signed into the URL as a query parameter, so S3 serves the object
            // with this Content-Type whatever type it was stored with.
            overrideParam.contentType = "image/png"

            //prepare signed params
            val S3DownloadKeyName = path.replaceFirst("/".toRegex(), "")
            val generatePreSignedUrlRequest =
                GeneratePresignedUrlRequest(
                    prefs.awsBucketName,
                    S3DownloadKeyName
                )
            val time = System.currentTimeMillis()
            // 1000 * 60 * 60 = 3600000 ms, so the link expires one hour after it is generated. The
            // product fits in an Int and is widened when added to the Long time.
            val expiration = Date(time + 1000 * 60 * 60)
            generatePreSignedUrlRequest.expiration = expiration
            generatePreSignedUrlRequest.responseHeaders = overrideParam
            val url = s3Client.generatePresignedUrl(generatePreSignedUrlRequest)
             // toURI can throw URISyntaxException, which the generic handler below catches, so
             // result stays "". Passing the string through Uri.parse yields it again as a plain
             // string.
             result = url.toURI().toString()
            result = Uri.parse(result).toString()
            println(":// gets3Imageurl $url")
        } catch (e: InvocationTargetException) {
            Timber.d(e)
        } catch (e: Exception) {
            Timber.d(e)
        }

        return result
    }

    /**
     * Unlike the other builders, this signs the key exactly as given, with no slash removal, sets
     * GET explicitly and has no try block, so any SDK exception reaches the caller.
     */
    fun getPreSignedURL(key: String?): String {
        println(":// S3DownloadKeyName $key")

        val accessKeyId = prefs.awsAccessKey
        val secretKey = prefs.awsSecretKey

        val clientConfig = ClientConfiguration().apply {
            socketTimeout = 120 * 1000
        }

        val credentials = BasicAWSCredentials("$accessKeyId", "$secretKey")
        val s3Client = AmazonS3Client(credentials, clientConfig)
        s3Client.setRegion(Region.getRegion(Regions.US_WEST_2)) //setup region
        val generatePreSignedUrlRequest = GeneratePresignedUrlRequest(
            prefs.awsBucketName,
            key
        )
        generatePreSignedUrlRequest.method = HttpMethod.GET
        val time = System.currentTimeMillis()
        val expiration = Date(time + 1000 * 60 * 60)
        generatePreSignedUrlRequest.expiration = expiration
        println(":// getPreSignedURLRequest $generatePreSignedUrlRequest")

        var returnPath = "" + s3Client.generatePresignedUrl(generatePreSignedUrlRequest)
        returnPath = Uri.parse(returnPath).toString()
        println(":// returnPath prev $returnPath")

        val urlId = "https://media-bucket.s3.us-west-2.example/"

        // Stripping the bucket host prefix leaves the key plus the signed query, e.g.
        // "<prefix>images/a.png?X-Amz-..." becomes "images/a.png?X-Amz-...". If the generated host
        // differs from this prefix, the full URL is returned unchanged.
        returnPath = returnPath.replaceFirst(urlId.toRegex(), "")
        println(":// getPreSignedURL $returnPath")

        return returnPath
    }


    /**
     * Works like gets3Imageurl with no Content-Type override. A null path throws at path!!, and
     * the Exception handler turns that into an empty result.
     */
    fun getPreSignedURL2(path: String?): String {
        var presignedUrl = ""
        try {
            val accessKeyId = prefs.awsAccessKey
            val secretKey = prefs.awsSecretKey

            val clientConfig = ClientConfiguration().apply {
                protocol = Protocol.HTTPS
                maxErrorRetry = 0
                socketTimeout = 120 * 1000
            }

            val credentials = BasicAWSCredentials("$accessKeyId", "$secretKey")
            val s3Client = AmazonS3Client(credentials, clientConfig)
            s3Client.setRegion(Region.getRegion(Regions.US_WEST_2)) //setup region
            println(":// path $path")
            val qwerty = path!!.replaceFirst("/".toRegex(), "")
            val generatePreSignedUrlRequest =
                GeneratePresignedUrlRequest(
                    prefs.awsBucketName,
                    qwerty
                )
            val time = System.currentTimeMillis()
            val expiration = Date(time + 1000 * 60 * 60)
            generatePreSignedUrlRequest.expiration = expiration
            val url = s3Client.generatePresignedUrl(generatePreSignedUrlRequest)
            presignedUrl = url.toURI().toString()
            presignedUrl = Uri.parse(presignedUrl).toString()
            println(":// response $presignedUrl")
        } catch (e: InvocationTargetException) {
            Timber.d(e)
            println(" Target Exception $e")
        } catch (e: Exception) {
            Timber.d(e)
        }

        return presignedUrl
    }

    /**
     * Signs a media key with the response Content-Type forced to audio/mp3. Errors are printed
     * with printStackTrace rather than Timber and still give "".
     */
    fun gets3Mediaurl(path: String): String {
        var result = ""
        try {
            val accessKeyId = prefs.awsAccessKey
            val secretKey = prefs.awsSecretKey
            println(":// subscription videoUrl-- " + prefs.awsBucketName)

            val clientConfig = ClientConfiguration().apply {
                protocol = Protocol.HTTPS
                maxErrorRetry = 0
                socketTimeout = 120 * 1000
            }

            val credentials = BasicAWSCredentials("$accessKeyId", "$secretKey")
            val s3Client = AmazonS3Client(credentials, clientConfig)
            s3Client.setRegion(Region.getRegion(Regions.US_WEST_2)) //setup region

            val overrideParam = ResponseHeaderOverrides()
            overrideParam.contentType = "audio/mp3"

            val S3DownloadKeyName = path.replaceFirst("/".toRegex(), "")
            val generatePreSignedUrlRequest =
                GeneratePresignedUrlRequest(prefs.awsBucketName, "" + S3DownloadKeyName)
            val time = System.currentTimeMillis()
            val expiration = Date(time + 1000 * 60 * 60)
            generatePreSignedUrlRequest.expiration = expiration
            generatePreSignedUrlRequest.responseHeaders = overrideParam
            val url = s3Client.generatePresignedUrl(generatePreSignedUrlRequest)
            result = url.toURI().toString()
            result = Uri.parse(result).toString()
        } catch (e: URISyntaxException) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }


        return result
    }

    /**
     * Uploads a local file as image/jpeg under the fixed "vedicastrology/images/ProfileImages/"
     * prefix. Returns only the name used, or "" when the path is null or empty or the upload
     * fails. context is not read.
     */
    fun uploadImageToAWS(
        context: Context?,
        selectedImagePath: String?,
        fileName: String?
    ): String {
        var path: String? = ""
        if (selectedImagePath != null && selectedImagePath.isNotEmpty()) {
            val file = File(selectedImagePath)
            val clientConfig = ClientConfiguration().apply {
                protocol = Protocol.HTTPS
                maxErrorRetry = 0
                socketTimeout = 120 * 1000
            }

            // Nullable so that a failure while building the client is only printed. The later
            // s3Client!! then throws, and the second catch turns that into a null path.
            var s3Client: AmazonS3? = null

            try {
                val accessKeyId =
                    prefs.awsAccessKey
                val secretKey = prefs.awsSecretKey
                val credentials = BasicAWSCredentials("$accessKeyId", "$secretKey")
                s3Client = AmazonS3Client(credentials, clientConfig)
                s3Client.setRegion(Region.getRegion(Regions.US_WEST_2)) //setup region
            } catch (e: Exception) {
                e.printStackTrace()
            }

            try {
                val `is`: InputStream = FileInputStream(file)
                val metadata = ObjectMetadata()
                metadata.contentType = "image/jpeg"
                // Setting the length tells the SDK the body size up front instead of leaving it to
                // read the stream to find out.
                metadata.contentLength = file.length()
                var finalName = fileName
                val buffer = StringBuffer()
                val timeCurrentInMills = Calendar.getInstance()
                val valueBuffer = "abcdefghijklmnopqrstuvwxyz123456789".toCharArray()
                val rand = Random()
                // 0..4 is inclusive, so five characters are drawn from a 35-character set that has
                // no '0'. A generated name looks like "<millis>_k3x9a.jpg".
                for (i in 0..4) {
                    buffer.append(valueBuffer[rand.nextInt(valueBuffer.size)])
                }
                // The generated name is used only when the caller gives none. A caller-supplied
                // name is used verbatim, so reusing one replaces the object at that key.
                if (finalName == null || finalName.isEmpty()) {
                    finalName = "" + timeCurrentInMills.timeInMillis + "_" + buffer + ".jpg"
                }

                // The Private ACL means the uploaded object can be fetched only with credentials
                // or with signed links such as those built above.
                val request =
                    PutObjectRequest(
                        prefs.awsBucketName,
                        "vedicastrology/images/ProfileImages/$finalName",
                        `is`,
                        metadata
                    ).withCannedAcl(CannedAccessControlList.Private)
                s3Client!!.putObject(request)
                path = finalName
            } catch (e: Exception) {
                e.printStackTrace()
                path = null
            }
        } else {
            path = null
        }
        // Both failure branches set null, which collapses to "". Callers cannot tell missing input
        // apart from a failed upload.
        return path ?: ""
    }
}
