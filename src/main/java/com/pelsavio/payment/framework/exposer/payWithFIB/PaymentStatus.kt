/*
 * A payment's status as the SDK reports it; a cancelled payment reads DECLINED.
 */
package com.pelsavio.payment.framework.exposer.payWithFIB

enum class PaymentStatus { PAID, UNPAID, DECLINED }
