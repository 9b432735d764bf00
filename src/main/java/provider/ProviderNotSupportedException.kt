/*
 * Thrown by every data operation of PaymentSDKContentProvider, which serves no data.
 */
package provider

class ProviderNotSupportedException : UnsupportedOperationException()
