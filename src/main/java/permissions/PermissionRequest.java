package permissions;

import com.google.android.material.datepicker.j_2;

import e.m_2;

import java.util.ArrayList;

/**
 * The permissions an activity asks for, and who shares once all are granted.
 */
public final class PermissionRequest {
    public static final String TAG = "PermissionRequest";
    public m_2 activity;
    public String[] permissions;
    public j_2 listener;
    public ArrayList items;
}
