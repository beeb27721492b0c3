package com.instabug.library;

/** The bug reporter's two colour themes. */
public enum InstabugColorTheme {
    InstabugColorThemeLight, InstabugColorThemeDark
}
