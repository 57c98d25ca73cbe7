// Stands in for the IDE's runtime, which is not to be had: rewritten from the app's calls alone.
package i.runlibrary.app.v;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import i.app.iActivity;

/** [v7列表] a RecyclerView whose rows are run by a controller class. */
public class v7lb {
    private final Activity host;
    public RecyclerView st;

    public v7lb(Activity host, View view) {
        this.host = host;
        st = (RecyclerView) view;
    }

    public void kjd(String visibility) {
        sjjt.kjd(st, visibility);
    }

    /** [适配器] sets an adapter whose rows inflate rowLayout, each run by rowController. */
    public UserAdapter v7lbspq(Class<?> rowController, int rowLayout) {
        return v7lbspq(rowController, rowLayout, null);
    }

    /** The same, calling cb for each row once its data is shown. */
    public UserAdapter v7lbspq(Class<?> rowController, int rowLayout, OnUserAdapterView cb) {
        UserAdapter adapter = new UserAdapter(host, rowController, rowLayout, cb);
        if (st.getLayoutManager() == null) st.setLayoutManager(new LinearLayoutManager(host));
        st.setAdapter(adapter);
        return adapter;
    }

    public static class UserAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final Activity host;
        private final Class<?> rowController;
        private final int rowLayout;
        private final OnUserAdapterView cb;
        /** The rows: view id (or a negative data slot) to value. */
        public List<Map<Integer, Object>> list_S = new ArrayList<>();

        private UserAdapter(Activity host, Class<?> rowController, int rowLayout, OnUserAdapterView cb) {
            this.host = host;
            this.rowController = rowController;
            this.rowLayout = rowLayout;
            this.cb = cb;
        }

        /** [加] appends a row: keys[i] is shown as values[i]. */
        public void j(int[] keys, Object[] values) {
            Map<Integer, Object> row = new LinkedHashMap<>();
            for (int i = 0; i < keys.length; i++) row.put(keys[i], values[i]);
            list_S.add(row);
        }

        /** [刷新] shows the rows again. */
        public void sx() {
            notifyDataSetChanged();
        }

        /** [删除] removes every row. */
        public void sc() {
            list_S.clear();
            notifyDataSetChanged();
        }

        /** [获取] the value of key in row. */
        public Object hq(int row, int key) {
            return list_S.get(row).get(key);
        }

        @Override
        public int getItemCount() {
            return list_S.size();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View item = LayoutInflater.from(host).inflate(rowLayout, parent, false);
            iActivity.__rtController(rowController, host, item);
            return new RecyclerView.ViewHolder(item) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            View item = holder.itemView;
            Map<Integer, Object> row = list_S.get(position);
            item.setTag(row);
            for (Map.Entry<Integer, Object> entry : row.entrySet()) {
                View view = entry.getKey() > 0 ? item.findViewById(entry.getKey()) : null;
                if (view instanceof TextView) new wb(view).zf(entry.getValue());
                else if (view instanceof ImageView) new tx(view).tx(entry.getValue());
            }
            if (cb != null) cb.getView(this, position, item);
        }
    }

    public interface OnUserAdapterView {
        void getView(UserAdapter adapter, int position, View itemView);
    }
}
