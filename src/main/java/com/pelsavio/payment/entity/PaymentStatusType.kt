/*
 * A payment's status as the shop server sends it; PayWithFIB maps it to PaymentStatus by name.
 */
package com.pelsavio.payment.entity

enum class PaymentStatusType { PAID, UNPAID, DECLINED }
