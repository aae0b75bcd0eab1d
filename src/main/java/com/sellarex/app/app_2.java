package com.sellarex.app;

/** Category page 2 of appe: app_1 with type 1. */
public class app_2 extends app_1
{
    {
        // Set in an initializer, so the first request sends type 1.
        lx = 1;
    }
}
