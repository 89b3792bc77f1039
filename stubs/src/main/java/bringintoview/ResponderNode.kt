// Stands in for Compose foundation's BringIntoViewResponderNode under the name the Kotlin file uses: it is app.flow2.SessionHost.
package bringintoview

typealias ResponderNode = app.flow2.SessionHost
