package com.sellarex.app;

/** Category page 4 of appe: app_1 with type 3. */
public class app_4 extends app_1
{
    {
        // Set in an initializer, so the first request sends type 3.
        lx = 3;
    }
}
