// Stands in for the permission callback of a runtime-permission helper library that is not served.
package k.c.a.a;

import android.content.Context;

import java.util.ArrayList;

public abstract class a {
    // all permissions granted
    public abstract void a();

    // some permissions denied: the denied ones
    public abstract void a(Context context, ArrayList<String> deniedPermissions);
}
