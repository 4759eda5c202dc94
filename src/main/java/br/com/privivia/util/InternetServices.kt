/*
 * Reports whether the device has an active network over Wi-Fi, cellular or, on newer APIs, VPN.
 * The decision rests only on the transport type of the active network.
 */
package br.com.privivia.util

import android.annotation.SuppressLint
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import br.com.privivia.testing.OpenForTesting

/**
 * Serviços para validar a internet da aplicação.
 */
@OpenForTesting
class InternetServices(private val context: Context) {

    @SuppressLint("MissingPermission")
    fun isNetworkConnected(): Boolean {
            val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
            var isWifi = false
            var hasInternet = false
            var isCellular = false

            // API 23 and above read NetworkCapabilities, while older versions read the legacy
            // NetworkInfo type. Both paths return false when there is no active network or no
            // ConnectivityManager.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
               val network = cm?.activeNetwork
                val networkCapabilities = cm?.getNetworkCapabilities(network)

                if (networkCapabilities == null) {
                    return false
                }

                isWifi = networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                isCellular = networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                val isVPN = networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)
                // An active Ethernet-only network has none of these transports, so it yields
                // false.
                hasInternet = isWifi || isCellular || isVPN
            } else {
                val networkInfo = cm?.activeNetworkInfo

                if (networkInfo == null) {
                    return false
                } else {
                    isWifi = networkInfo.type == ConnectivityManager.TYPE_WIFI
                    isCellular = networkInfo.type == ConnectivityManager.TYPE_MOBILE
                    // The legacy path has no VPN check, so only Wi-Fi or mobile types count.
                    hasInternet = isWifi || isCellular
                }
            }

            return hasInternet
        }
}
