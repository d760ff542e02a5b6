/*
 * Marker type given to components as their widget context; it declares no members.
 */
package com.syvonix.lib.applet.embedded

interface WidgetContext
