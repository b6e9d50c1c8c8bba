/*
 * Roller module container that inflates the roller module layout into itself and exposes the
 * MyRoller found there; the page layout argument is not used.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.mivaro.tejia.client2668033.R;
import com.mivaro.tejia.client2668033.component.ModulePageLayout;
import com.mivaro.tejia.client2668033.component.MyRoller;

public final class RollerModuleView extends LinearLayout{
    public MyRoller roller;

    public RollerModuleView(ModulePageLayout layout, Context context){
        super(context);
        View.inflate(context, R.layout.module_roller, this);
        this.roller = ((MyRoller) findViewById(R.id.roller));
    }
}
