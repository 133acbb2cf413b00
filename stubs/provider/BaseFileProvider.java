// Stand-in for AndroidX's FileProvider: serves files under the roots of FILE_PROVIDER_PATHS, read from its meta-data.
package provider;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.XmlResourceParser;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class BaseFileProvider extends ContentProvider {
    @Override
    public boolean onCreate() {
        return true;
    }

    /** Maps content://authority/root-name/relative-path back to its file. */
    private File file(Uri uri) {
        List<String> segments = uri.getPathSegments();
        File root = (File) getPathStrategy(getContext(), uri.getAuthority()).roots.get(segments.get(0));
        return new File(root, TextUtils.join("/", segments.subList(1, segments.size())));
    }

    public static PathStrategy getPathStrategy(Context context, String authority) {
        // The XML is parsed afresh on every call, so openFile and getType reread it each time;
        // FileProvider caches one strategy per authority.
        PathStrategy strategy = new PathStrategy(authority);
        PackageManager pm = context.getPackageManager();
        try (XmlResourceParser parser = pm.resolveContentProvider(authority, PackageManager.GET_META_DATA)
                .loadXmlMetaData(pm, "android.support.FILE_PROVIDER_PATHS")) {
            // Only these two tags become roots; FileProvider also maps files-path, cache-path and
            // others, which this loop skips.
            for (int type; (type = parser.next()) != XmlPullParser.END_DOCUMENT; ) {
                File base = type != XmlPullParser.START_TAG ? null
                        : "external-files-path".equals(parser.getName()) ? context.getExternalFilesDir(null)
                        : "external-path".equals(parser.getName()) ? Environment.getExternalStorageDirectory() : null;
                if (base != null) {
                    strategy.roots.put(parser.getAttributeValue(null, "name"),
                            new File(base, parser.getAttributeValue(null, "path")).getCanonicalFile());
                }
            }
        } catch (IOException | XmlPullParserException e) {
            throw new IllegalArgumentException("Failed to parse android.support.FILE_PROVIDER_PATHS", e);
        }
        return strategy;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        return ParcelFileDescriptor.open(file(uri), ParcelFileDescriptor.parseMode(mode));
    }

    @Override
    public String getType(Uri uri) {
        String name = file(uri).getName();
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(name.substring(name.lastIndexOf('.') + 1));
        return type != null ? type : "application/octet-stream";
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // Returns no cursor here; FileProvider returns display name and size columns.
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException();
    }
}
