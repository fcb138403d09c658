/*
 * Verifies a purchase by decoding a Base64 X.509 RSA public key and checking a Base64 SHA1withRSA
 * signature over the signed data. verifyPurchase rejects empty input first. generatePublicKey
 * turns any key failure into an IOException, while verify turns any signature failure into false.
 */
package com.talledor.billing

import android.text.TextUtils
import android.util.Base64
import java.io.IOException
import java.security.KeyFactory
import java.security.PublicKey
import java.security.Signature
import java.security.spec.X509EncodedKeySpec

/**
 * Checks that purchase data was signed by the key of the app's Play Console entry
 * (RSA with SHA-1 over the purchase JSON, signature and key in Base64).
 */
object Security {

    @JvmStatic
    @Throws(IOException::class)
    fun verifyPurchase(base64PublicKey: String, signedData: String, signature: String): Boolean {
        // If any argument is empty, the result is false before any decoding, so blank input never
        // throws.
        if (TextUtils.isEmpty(signedData) || TextUtils.isEmpty(base64PublicKey) || TextUtils.isEmpty(signature)) {
            return false
        }
        return verify(generatePublicKey(base64PublicKey), signedData, signature)
    }

    @Throws(IOException::class)
    private fun generatePublicKey(encodedPublicKey: String): PublicKey {
        try {
            val decodedKey = Base64.decode(encodedPublicKey, Base64.DEFAULT)
            return KeyFactory.getInstance("RSA").generatePublic(X509EncodedKeySpec(decodedKey))
        } catch (e: Exception) {
            // Any decoding or key-spec failure, including malformed Base64, surfaces as the
            // IOException declared on verifyPurchase.
            throw IOException("Invalid key specification: $e")
        }
    }

    private fun verify(publicKey: PublicKey, signedData: String, signature: String): Boolean {
        return try {
            val signatureBytes = Base64.decode(signature, Base64.DEFAULT)
            val verifier = Signature.getInstance("SHA1withRSA")
            verifier.initVerify(publicKey)
            // toByteArray defaults to UTF-8, so the signature is checked over the UTF-8 bytes of
            // the JSON string.
            verifier.update(signedData.toByteArray())
            verifier.verify(signatureBytes)
        } catch (e: Exception) {
            false
        }
    }
}
