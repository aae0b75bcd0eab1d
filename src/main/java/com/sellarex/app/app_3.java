package com.sellarex.app;

/** Category page 3 of appe: app_1 with type 2. */
public class app_3 extends app_1
{
    {
        // Set in an initializer, so the first request sends type 2.
        lx = 2;
    }
}
