/*
 * Starts one of a module's actions when its view is clicked, passing the layout's context to
 * Navigator.
 */
package unnamed;

import android.view.View;

import com.mivaro.tejia.client2668033.component.ModulePageLayout;

public final class ModuleActionClickListener implements View.OnClickListener {

    private ModulePageLayout layout;
    private ItemData moduleData;

    public ModuleActionClickListener(ModulePageLayout layout, ItemData itemData) {
        this.layout = layout;
        this.moduleData = itemData;
    }

    @Override
    public final void onClick(View view) {

        if ((this.moduleData.actions != null) && (this.moduleData.actions.size() > 0)) {
            // Defaults to the first action, then the loop replaces it with the first one flagged
            // isDefault. With actions [A, B(default), C(default)], B is chosen.
            ActionItem action = this.moduleData.actions.get(0);

            for (int i = 0; i < this.moduleData.actions.size(); i++) {
                if (this.moduleData.actions.get(i).isDefault) {
                    action = this.moduleData.actions.get(i);
                    break;
                }
            }

            // With several actions the module data travels along in ActionParams, while a single
            // action starts with no params.
            if (this.moduleData.actions.size() > 1) {
                ActionParams params = new ActionParams(true, null, this.moduleData);
                Navigator.startAction(ModulePageLayout.getContext(this.layout), action, params);
            } else if ((this.moduleData.actions.size() == 1) && (action != null)) {
                Navigator.startAction(ModulePageLayout.getContext(this.layout), action, null);
            }
        }
    }
}
