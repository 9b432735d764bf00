/*
 * Wraps the FibAppLauncher that payment code uses to check, launch or open apps.
 */
package data

import app.fib.FibAppLauncher

class FibAppsRepository(val androidFIBAppsData: FibAppLauncher)
