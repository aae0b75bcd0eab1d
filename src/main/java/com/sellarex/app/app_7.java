package com.sellarex.app;

/** Category page 7 of appe: app_1 with type 6. */
public class app_7 extends app_1
{
    {
        // Set in an initializer, so the first request sends type 6.
        lx = 6;
    }
}
