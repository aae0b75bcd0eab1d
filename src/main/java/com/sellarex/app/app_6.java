package com.sellarex.app;

/** Category page 6 of appe: app_1 with type 5. */
public class app_6 extends app_1
{
    {
        // Set in an initializer, so the first request sends type 5.
        lx = 5;
    }
}
