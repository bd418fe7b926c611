package android.support.v4.media.session;

import androidx.glance.action.ActionParameters;

import app.actions.ActionItem;
import app.actions.ActionSet;
import java.util.LinkedHashMap;
import java.util.Map;

/** Stand-in for Glance's actionParametersOf under the name the compiled widget code calls it. */
public final class MediaActions {
    private MediaActions() {
    }

    public static ActionSet of(ActionItem[] items) {
        Map<ActionParameters.Key, Object> map = new LinkedHashMap<>();
        for (ActionItem item : items) {
            map.put(item.getKey(), item.getValue());
        }
        return new ActionSet(map);
    }
}
