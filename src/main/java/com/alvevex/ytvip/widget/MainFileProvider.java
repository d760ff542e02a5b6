/*
 * Subclasses FileProvider unchanged, giving the app its own provider class.
 */
package com.alvevex.ytvip.widget;

import androidx.core.content.FileProvider;

public class MainFileProvider extends FileProvider {
}
