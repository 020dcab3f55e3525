/*
 * Subclasses FileProvider without adding members, so it behaves exactly like FileProvider.
 */
package com.selmevan.study.provider;

import androidx.core.content.FileProvider;

public class MyProvider extends FileProvider {
}
