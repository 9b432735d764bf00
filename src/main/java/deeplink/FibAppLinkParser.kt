/*
 * Builds an FIBAppEntity from an encoded link: the nested target link plus the outer parameters,
 * the apn package, and a name cut from it.
 */
package deeplink

import android.net.Uri
import model.FIBAppEntity

object FibAppLinkParser {

    fun parseAppLink(app: String): FIBAppEntity {
        val outerUri = Uri.parse(Uri.decode(app))
        // With no link parameter, the payment path ends up empty.
        val targetUri = outerUri.getQueryParameter("link")?.let { Uri.parse(it) }
        val urlWithQueryParams = targetUri?.let { uri ->
            val targetUriBuilder = uri.buildUpon()
            val queryParamsToInclude = outerUri.queryParameterNames ?: setOf()
            // Every outer parameter except link is appended to the target.
            queryParamsToInclude.filterNotNull().filter { it != "link" }.forEach {
                targetUriBuilder.appendQueryParameter(it, outerUri.getQueryParameter(it))
            }
            targetUriBuilder.toString()
        } ?: ""
        val apn = outerUri.getQueryParameter("apn") ?: ""

        // With exactly two dots in the package the last part is the app name;
        // otherwise the second-to-last part is taken.
        val packageNamePartCount = apn.count { it == '.' }
        // Example: a.b.c gives c, and a.b.c.d also gives c; a missing apn gives an empty name.
        val appName = if (packageNamePartCount == 2) {
            apn.substringAfterLast('.')
        } else {
            apn.substringBeforeLast('.').substringAfterLast('.')
        }
        return FIBAppEntity(appName, urlWithQueryParams, apn)
    }
}
