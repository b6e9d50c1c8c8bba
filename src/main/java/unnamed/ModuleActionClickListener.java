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

        if ((this.moduleData.actionItems != null) && (this.moduleData.actionItems.size() > 0)) {
            ActionItem action = (ActionItem) this.moduleData.actionItems.get(0);

            for (int i = 0; i < this.moduleData.actionItems.size(); i++) {
                if (((ActionItem) this.moduleData.actionItems.get(i)).isDefault) {
                    action = (ActionItem) this.moduleData.actionItems.get(i);
                    break;
                }
            }

            if (this.moduleData.actionItems.size() > 1) {
                ActionParams params = new ActionParams(true, null, this.moduleData);
                ActionLauncher.startAction(ModulePageLayout.getContext(this.layout), action, params);
            } else if ((this.moduleData.actionItems.size() == 1) && (action != null)) {
                ActionLauncher.startAction(ModulePageLayout.getContext(this.layout), action, null);
            }
        }
    }
}
