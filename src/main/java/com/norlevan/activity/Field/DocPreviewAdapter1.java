package com.norlevan.activity.Field;

import android.app.Activity;

import droidninja.filepicker.Database.DocPrevModel;

import java.util.ArrayList;

/**
 * The document preview's rows: DocPreviewAdapter's rows and area-covered check, with its inflater set.
 */
public class DocPreviewAdapter1 extends DocPreviewAdapter {

    public DocPreviewAdapter1(Activity context, ArrayList<DocPrevModel> table_dtl) {
        // Passes null for the last two constructor arguments; only the activity and the rows are
        // given.
        super(context, table_dtl, null, null);
    }
}
