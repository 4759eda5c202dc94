/*
 * Serves as an abstract base for step screens that scan QR codes with the camera through
 * ZXingScannerView. Subclasses implement the ResultHandler callback to receive decoded results.
 * onCreate builds the scanner and requests the camera permission if it is missing. The camera
 * starts only in onResume or after a grant, and it stops in onPause, so it runs only while the
 * screen is visible and permitted. mScannerView is shared across these paths and is rebuilt when
 * null. If the permission is permanently denied, a dialog offers the app settings page, and either
 * choice closes the activity.
 */
package br.com.privivia.activities

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import br.com.privivia.R
import br.com.privivia.add.BaseStepActivity
import br.com.privivia.custom.OnSingleClickListener
import br.com.privivia.util.DialogUtil

import com.google.zxing.BarcodeFormat

import me.dm7.barcodescanner.zxing.ZXingScannerView

abstract class QRActivity : BaseStepActivity(), ZXingScannerView.ResultHandler,
    OnSingleClickListener {
    /**
     * Protected and nullable so subclasses can reach the scanner. The start paths re-create it
     * when it is null.
     */
    protected var mScannerView: ZXingScannerView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_qr)
        initScanner()
        if (!allPermissionsGranted()) {
            ActivityCompat.requestPermissions(
                this,
                REQUIRED_PERMISSIONS,
                REQUEST_CODE_PERMISSIONS
            )
        }
        findViewById<TextView>(R.id.btnClose).setOnClickListener(this)
    }

    /**
     * Limits decoding to QR codes, adds the view to the container and registers this activity for
     * results. Calling it again would add a second view, which is why callers check for null
     * first.
     */
    private fun initScanner() {
        mScannerView = ZXingScannerView(this)
        val formats = listOf(BarcodeFormat.QR_CODE)
        mScannerView?.setFormats(formats)
        mScannerView?.setAutoFocus(true)
        (findViewById<View>(R.id.container) as FrameLayout).addView(mScannerView)
        mScannerView?.setResultHandler(this)
    }

    override fun onSingleClick(v: View) {
        when (v.id) {
            br.com.privivia.sp.R.id.btnClose -> {
                finish()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        if (allPermissionsGranted()) {
            val fl = findViewById<View>(R.id.container) as FrameLayout
            // Posting runs the start later on the UI thread instead of directly inside onResume.
            fl.post {
                if (mScannerView == null) {
                    initScanner()
                }
                mScannerView?.startCamera()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Releases the camera whenever the screen leaves the foreground, and onResume starts it
        // again.
        mScannerView?.stopCamera()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Uses the same start path as onResume, because onResume may have run before the
        // permission was granted.
        if (requestCode == REQUEST_CODE_PERMISSIONS) {
            if (allPermissionsGranted()) {
                val fl = findViewById<View>(R.id.container) as FrameLayout
                fl.post {
                    if (mScannerView == null) {
                        initScanner()
                    }
                    mScannerView?.startCamera()
                }
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // Only the first result is checked, which matches the single entry in
                    // REQUIRED_PERMISSIONS.
                    if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_DENIED) {
                        // A false rationale after a denial means the user chose not to be asked
                        // again, so only system settings can grant the permission. When a
                        // rationale is still possible, the activity just closes.
                        if (!shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
                            DialogUtil.createYesNoDialog(
                                this,
                                getString(R.string.error),
                                getString(R.string.permission_error),
                                object :
                                    DialogUtil.Callback {
                                    override fun onDone() {
                                        val appSettings =
                                            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                                        // The "package" URI with this app's package name opens
                                        // this app's own details page.
                                        appSettings.data =
                                            Uri.fromParts("package", packageName, null)
                                        startActivity(appSettings)
                                        finish()
                                    }
                                },
                                object :
                                    DialogUtil.Callback {
                                    override fun onDone() {
                                        finish()
                                    }
                                }).show()
                        } else {
                            finish()
                        }
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Must match the code checked in onRequestPermissionsResult. Results with any other code
         * are ignored there.
         */
        const val REQUEST_CODE_PERMISSIONS = 10
        val REQUIRED_PERMISSIONS = arrayOf(Manifest.permission.CAMERA)
    }

    /**
     * True only when every permission in REQUIRED_PERMISSIONS is granted. Each one is checked
     * against baseContext.
     */
    private fun allPermissionsGranted() = REQUIRED_PERMISSIONS.all {
        ContextCompat.checkSelfPermission(baseContext, it) == PackageManager.PERMISSION_GRANTED
    }
}
