// Stand-in for XUpdate (not served): IUpdatePrompter, which offers a found update to the user.
package updateapi;

import com.xuexiang.xupdate.entity.UpdateEntity;

public interface UpdatePrompter {
    void showPrompt(UpdateEntity updateEntity, UpdateProxy updateProxy);
}
