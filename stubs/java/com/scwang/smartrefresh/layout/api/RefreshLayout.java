package com.scwang.smartrefresh.layout.api;

/** Stand-in for SmartRefreshLayout 1.0.x's layout interface, handed to its listeners. */
public interface RefreshLayout {
}
