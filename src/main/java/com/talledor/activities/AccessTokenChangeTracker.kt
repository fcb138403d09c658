/*
 * Logs the new current access token at debug level whenever the SDK reports a change; the old
 * token is ignored.
 */
package com.talledor.activities

import com.facebook.AccessToken
import com.facebook.AccessTokenTracker

import timber.log.Timber

class AccessTokenChangeTracker : AccessTokenTracker() {
    override fun onCurrentAccessTokenChanged(oldAccessToken: AccessToken?, currentAccessToken: AccessToken?){
        Timber.d("AccessToken %s",currentAccessToken)
    }
}
