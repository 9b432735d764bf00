/*
 * Thrown by PayWithFIB when a second listener is added, or a payment starts with none.
 */
package app.selection

class ListenerAlreadySetException : Exception()

class ListenerNotSetException : Exception()
