package com.sellarex.app;

/** Category page 5 of appe: app_1 with type 4. */
public class app_5 extends app_1
{
    {
        // Set in an initializer, so the first request sends type 4.
        lx = 4;
    }
}
