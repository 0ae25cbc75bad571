/*
 * Shows a five-star rating dialog and sends the user onward based on the score. All five stars
 * share one click listener, which fills the stars up to the clicked one and records the count in
 * selectedStar. The rate button reads that count to open either the store listing or a feedback
 * mail, then dismisses the dialog. However the dialog closes, its dismiss listener leaves the
 * rateShowFirstTime preference set to true.
 */
package authy.secure.authenticator.code.setting.dialog

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.util.Log
import android.view.View
import authy.secure.authenticator.code.R
import authy.secure.authenticator.code.SharedPreferenceUtil
import authy.secure.authenticator.code.databinding.DialogRateUsBinding
import authy.secure.authenticator.code.setting.extension.createCustomDialog

object RateUs {
    private const val MARKET_APP_URL: String = "market://details?id=%s"
    private const val MARKET_WEB_URL: String =
        "https://play.google.com/store/apps/details?id=%s"
    /**
     * The star chosen in the dialog on screen; 0 means no star chosen yet. Each showing starts at 0,
     * as its stars all start empty.
     */
    private var selectedStar = 0
    fun showRateUs(activity: Activity){
        activity.createCustomDialog(DialogRateUsBinding::inflate) { dialog, binding ->
            selectedStar = 0
            binding.btnClose.setOnClickListener {
                dialog.dismiss()
            }
            val starImages = arrayOf(
                binding.star1, binding.star2, binding.star3,
                binding.star4, binding.star5
            )
            val marketApp = String.format(MARKET_APP_URL, activity.packageName)
            val marketWeb = String.format(MARKET_WEB_URL, activity.packageName)


            // Finds the clicked view's index by matching ids. For example, tapping star3 gives
            // position 2, fills stars 0..2, empties stars 3 and 4, and sets selectedStar to 3. An
            // id that matches no star leaves the images unchanged and sets the count to 0.
            val onClickListener= View.OnClickListener { view ->
                var position: Int = -1
                for (i in starImages.indices) {
                    if (starImages[i].id == view.id) {
                        position = i
                        break
                    }
                }
                if (position != -1) {
                    for (i in 0..position) {
                        starImages[i].setImageResource(R.drawable.star_enabled)
                    }
                    for (i in (position + 1) until starImages.size) {
                        starImages[i].setImageResource(R.drawable.star_disabled)
                    }
                }
                selectedStar = position + 1
            }
            binding.star1.setOnClickListener(onClickListener)
            binding.star2.setOnClickListener(onClickListener)
            binding.star3.setOnClickListener(onClickListener)
            binding.star4.setOnClickListener(onClickListener)
            binding.star5.setOnClickListener(onClickListener)

            binding.btnRate.setOnClickListener {
                // Only a full five stars opens the store; one to four stars, or no star at all
                // (0), opens the feedback mail.
                if (selectedStar > 4) {
                    openPlayStore(activity, marketApp, marketWeb)
                } else {
                    openFeedbackMail(activity)
                }
                dialog.dismiss()
            }
            dialog.setOnDismissListener {
                // Runs on every dismissal, including the close button, the rate button, and a
                // cancel by back press or outside touch.
                if (!(SharedPreferenceUtil.getBoolean(activity, "rateShowFirstTime", false))) {
                    SharedPreferenceUtil.putBoolean(activity, "rateShowFirstTime", true)
                }
            }
        }.show()
    }

    private fun openFeedbackMail(activity: Activity) {
        // Any exception thrown while building or starting the chooser is only logged, so the rate
        // button still goes on to dismiss the dialog.
        try {
            val intent: Intent = Intent(Intent.ACTION_SEND)
            intent.putExtra(Intent.EXTRA_EMAIL, arrayOf("feedback@mail.example"))
            intent.putExtra(
                Intent.EXTRA_SUBJECT,
                activity.resources.getString(R.string.app_name)
            )
            // trimIndent strips the shared leading spaces and the blank first and last lines,
            // leaving a left-aligned block of device details.
            intent.putExtra(
                Intent.EXTRA_TEXT,
                ("\n" + "     " + activity.resources.getString(R.string.please_do_not_remove_this_portion) + "\n     " + "\n" + "     Product Name: Authenticator\n     " + "\n" + "     app_version: 42" + "\n" + "     os_version : " + "Android " + Build.VERSION.RELEASE + "\n" + "     model : " + Build.MODEL + "\n     ").trimIndent()
            )
            intent.type = "text/html"
            intent.setPackage("com.google.android.gm")
            activity.startActivity(Intent.createChooser(intent, "Send mail"))
        } catch (e: Exception) {
            Log.d(
                "TAG",
                this.javaClass.toString() + " : layout feedback exception : " + e.message
            )
        }
    }

    private fun openPlayStore(activity: Activity, marketApp: String, marketWeb: String) {
        try {
            activity.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(marketApp)
                )
            )
        } catch (e: ActivityNotFoundException) {
            // Falls back to the web listing when no app handles the market link; an exception from
            // this second start is not caught here.
            activity.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(marketWeb)
                )
            )
        }
    }
}
