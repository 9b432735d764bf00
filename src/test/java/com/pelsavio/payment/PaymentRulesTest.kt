/*
 * Checks the rules under the chooser: FibAppLinkParser turning an encoded link into an app entity,
 * FibAppsFinder filtering package names to the installed ones, and MatchAppFilter mapping a chosen
 * FIBApp back to its entity.
 */
package com.pelsavio.payment

import android.net.Uri
import app.fib.FibAppsFinder
import com.pelsavio.payment.framework.exposer.payWithFIB.model.FIBApp
import deeplink.FibAppLinkParser
import model.FIBAppEntity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import payment.MatchAppFilter

@RunWith(RobolectricTestRunner::class)
class PaymentRulesTest {

    @Test
    fun parserTakesTheNameFromThePackageAndKeepsOuterParameters() {
        // The inner link is decoded and the outer apn appended with &, since the inner link
        // already has a query.
        assertEquals(FIBAppEntity("personal", "https://pay.example/pay?id=3&apn=com.pelsavio.personal", "com.pelsavio.personal"),
            FibAppLinkParser.parseAppLink(appLink("personal", "3")))
        val link = "https://links.example/?link=" + Uri.encode("https://pay.example/p") + "&apn=iq.pelsavio.business.app&ibi=x"
        // The name comes out as business, not app, and both outer parameters after link, apn and
        // ibi, follow the inner link after ?, since it has no query.
        assertEquals(FIBAppEntity("business", "https://pay.example/p?apn=iq.pelsavio.business.app&ibi=x", "iq.pelsavio.business.app"),
            FibAppLinkParser.parseAppLink(link))
        // With no link parameter the link is empty, while the name and package still come from
        // apn.
        assertEquals(FIBAppEntity("corporate", "", "com.pelsavio.corporate"),
            FibAppLinkParser.parseAppLink("https://links.example/?apn=com.pelsavio.corporate"))
    }

    @Test
    fun finderKeepsOrderAndDuplicatesAndDropsMissingPackages() {
        installApp("com.pelsavio.personal")
        installApp("com.pelsavio.business")
        val finder = FibAppsFinder(RuntimeEnvironment.getApplication().packageManager)
        // Four names in, three out: input order and the duplicate business are kept, and the
        // uninstalled com.absent is dropped.
        assertEquals(arrayListOf("com.pelsavio.business", "com.pelsavio.personal", "com.pelsavio.business"),
            finder.filterInstalledFibApps(arrayListOf("com.pelsavio.business", "com.absent", "com.pelsavio.personal", "com.pelsavio.business")))
    }

    @Test
    fun filterMatchesTheFirstPackageHoldingTheNameOrNothing() {
        val matched = mutableListOf<FIBAppEntity>()
        val apps = listOf(FIBAppEntity("personal", "a", "com.pelsavio.personal"), FIBAppEntity("business", "b", "com.pelsavio.business"))
        // The filter is called with corporate, which no entity matches, then business; only the
        // business entity reaches the callback, so a miss calls nothing.
        MatchAppFilter(apps) { matched.add(it) }.also { it(FIBApp("corporate")) }.also { it(FIBApp("business")) }
        assertEquals(listOf(apps[1]), matched)
    }
}
