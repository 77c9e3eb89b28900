/*
 * Checks, under Robolectric, that the app's compiled resources are wired correctly: the package's
 * label, icon and theme, that every id in the generated R classes maps back to its own type and
 * name, and that two layouts inflate with the views looked up in them. All tests read resources
 * through one application context and need no set order.
 */
package net.dallerio.underground;

import static org.junit.Assert.*;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.view.LayoutInflater;
import android.view.View;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void appPackageHasLabelIconAndTheme() {
        ApplicationInfo info = context.getApplicationInfo();
        assertEquals("net.dallerio.underground", context.getPackageName());
        assertEquals(context.getString(R.string.app_name), info.loadLabel(context.getPackageManager()).toString());
        assertEquals(R.drawable.app_icon, info.icon);
        assertEquals(R.style.AppTheme, info.theme);
    }

    @Test
    public void everyIdResolvesToItsTypeAndName() throws Exception {
        for (Class<?> type : R.class.getClasses()) {
            for (Field field : type.getFields()) {
                // Style field names use underscores where resource names use dots, so a field X_Y
                // is expected as style/X.Y.
                String name = type == R.style.class ? field.getName().replace('_', '.') : field.getName();
                // getResourceName throws for an id that matches no resource.
                assertEquals("net.dallerio.underground:" + type.getSimpleName() + "/" + name,
                        context.getResources().getResourceName(field.getInt(null)));
            }
        }
    }

    @Test
    public void layoutsInflateWithTheirViews() {
        LayoutInflater inflater = LayoutInflater.from(context);
        assertNotNull(inflater.inflate(R.layout.progress_dialog, null).findViewById(R.id.message));
        View play = inflater.inflate(R.layout.unityads_view_video_play, null);
        assertNotNull(play.findViewById(R.id.unityAdsVideoTimeLeftText));
        // The mute button is searched for only inside the audio toggle view, so it must be nested
        // there.
        assertNotNull(play.findViewById(R.id.unityAdsAudioToggleView).findViewById(R.id.unityAdsMuteButtonSpeakerX));
    }
}
