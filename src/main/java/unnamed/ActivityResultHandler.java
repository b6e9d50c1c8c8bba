/*
 * Callback that receives an activity result's request code, result code and returned intent.
 */
package unnamed;

import android.content.Intent;

public interface ActivityResultHandler
{
    void onResult(int requestCode, int resultCode, Intent data);
}
