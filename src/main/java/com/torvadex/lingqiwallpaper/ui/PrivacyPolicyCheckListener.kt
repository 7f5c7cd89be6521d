/*
 * Writes every check change of the privacy-policy box straight into UserSession.isPrivacyPolicy;
 * one shared instance is exposed through the companion object.
 */
package com.torvadex.lingqiwallpaper.ui

import android.widget.CompoundButton
import app.support.UserSession

class PrivacyPolicyCheckListener:CompoundButton.OnCheckedChangeListener{
    companion object{
        val instance= PrivacyPolicyCheckListener()
    }

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        UserSession.instance.isPrivacyPolicy = isChecked
    }
}
