// Stand-in for AndroidX FileProvider's reader of the FILE_PROVIDER_PATHS meta-data.
package y;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.XmlResourceParser;
import android.os.Environment;

import java.io.File;
import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public final class l_2 {
    public static k_2 a(Context context, String authority) {
        k_2 strategy = new k_2(authority);
        PackageManager pm = context.getPackageManager();
        try (XmlResourceParser parser = pm.resolveContentProvider(authority, PackageManager.GET_META_DATA)
                .loadXmlMetaData(pm, "android.support.FILE_PROVIDER_PATHS")) {
            for (int type; (type = parser.next()) != XmlPullParser.END_DOCUMENT; ) {
                File base = type != XmlPullParser.START_TAG ? null
                        : "external-files-path".equals(parser.getName()) ? context.getExternalFilesDir(null)
                        : "external-path".equals(parser.getName()) ? Environment.getExternalStorageDirectory() : null;
                if (base != null) {
                    strategy.b.put(parser.getAttributeValue(null, "name"),
                            new File(base, parser.getAttributeValue(null, "path")).getCanonicalFile());
                }
            }
        } catch (IOException | XmlPullParserException e) {
            throw new IllegalArgumentException("Failed to parse android.support.FILE_PROVIDER_PATHS", e);
        }
        return strategy;
    }
}
