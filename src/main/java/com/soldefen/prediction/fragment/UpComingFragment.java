/*
 * Shows a vertical list of upcoming cricket and football matches loaded from a server for the
 * logged-in user. The views, the session, the shared list and its adapter are set up once in
 * onViewCreated. Each onResume checks connectivity and, if online, reads user_id from the session
 * and posts it with Volley. The response callback refills that same list in place, with cricket
 * entries first and football after, then notifies the adapter and shows or hides the empty-state
 * text. The progress bar is shown when the request starts and hidden again in both the success and
 * error listeners.
 */
package com.soldefen.prediction.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.soldefen.prediction.R;
import com.soldefen.prediction.adapter.UpComingAdapter;
import com.soldefen.prediction.model.MatchDTO;
import com.soldefen.prediction.session.SessionManager;
import com.soldefen.prediction.utils.AppController;
import com.soldefen.prediction.utils.SnackBar;
import com.soldefen.prediction.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UpComingFragment extends Fragment {

    /**
     * The adapter holds this same instance, so the callback must change it in place rather than
     * replace it, or the adapter keeps showing the old object.
     */
    private ArrayList<MatchDTO> list;
    private UpComingAdapter adapter;
    private ProgressBar progressBar;
    /**
     * Also serves as the anchor view for the offline snack in onResume.
     */
    private TextView tv_empty;
    private SessionManager session;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_up_coming, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        tv_empty = view.findViewById(R.id.tv_empty);
        progressBar = view.findViewById(R.id.progress_coming);

        RecyclerView recyclerView = view.findViewById(R.id.recycler_coming);
        // With the default settings this lays the rows out vertically.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);

        // Initializing a session object
        session = new SessionManager(getActivity());
        // Creating an arrayList
        list = new ArrayList<>();
        // Initializing adapter object
        adapter = new UpComingAdapter(getActivity(), list);
        recyclerView.setAdapter(adapter);

    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs on every resume, so coming back to the fragment starts a fresh fetch; when
        // offline, no request is sent and the list keeps whatever it already holds.
        if (!Utils.isNetworkAvailable(getActivity())) {
            SnackBar.showSnack(tv_empty, "No Internet Available!", false);
        } else {
            // Fetching a user_id from a session
            HashMap<String, String> user = session.getLoginSession();
            // HashMap.get gives null if the session has no user_id, and org.json's put drops a key
            // whose value is null, so the body would then go out without user_id.
            String userId = user.get("user_id");
            getMatchesReq(userId);
        }
    }

    /* Fetching a list of matches */
    private void getMatchesReq(String userId) {
        // Shown before the request is queued; each of the two listeners hides it again.
        progressBar.setVisibility(View.VISIBLE);
        JSONObject object = new JSONObject();
        try {
            object.put("user_id", userId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Volley delivers both listeners on the main thread, which is why they can touch views and
        // the adapter directly.
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST,
                "http://api.example/dream11/dream_api/dream_api/matchList", object, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                progressBar.setVisibility(View.INVISIBLE);
                try {
                    boolean status = response.getBoolean("status");
                    if (status) {
                        // The clear happens only once status is true, so a repeat fetch on the
                        // next resume replaces the entries instead of appending duplicates.
                        list.clear();
                        JSONObject result = response.getJSONObject("result");
                        // Order of the result is fixed here: with 2 cricket and 3 football
                        // entries, positions 0 and 1 are cricket and 2 to 4 are football.
                        JSONArray cricket = result.getJSONArray("cricket");
                        for (int i = 0; i < cricket.length(); i++) {
                            JSONObject match = cricket.getJSONObject(i);
                            MatchDTO dto = new MatchDTO();
                            // Cricket ids come from cr_id and football ids from ft_id. Both go into
                            // the same id field.
                            dto.setId(match.getString("cr_id"));
                            dto.setTrophy(match.getString("match_title"));
                            dto.setDateTime(match.getString("match_time"));
                            dto.setTeam1(match.getString("team_first"));
                            dto.setFlag1(match.getString("team_first_logo"));
                            dto.setFlag2(match.getString("team_second_logo"));
                            dto.setTeam2(match.getString("team_second"));
                            list.add(dto);
                        }
                        // Football entries are appended after all the cricket ones.
                        JSONArray football = result.getJSONArray("football");
                        for (int i = 0; i < football.length(); i++) {
                            JSONObject match = football.getJSONObject(i);
                            MatchDTO dto = new MatchDTO();
                            dto.setId(match.getString("ft_id"));
                            dto.setTrophy(match.getString("match_title"));
                            dto.setDateTime(match.getString("match_time"));
                            dto.setTeam1(match.getString("team_first"));
                            dto.setFlag1(match.getString("team_first_logo"));
                            dto.setFlag2(match.getString("team_second_logo"));
                            dto.setTeam2(match.getString("team_second"));
                            list.add(dto);
                        }
                        adapter.notifyDataSetChanged();
                        // Checked after both loops, so the text shows only when both arrays were
                        // empty.
                        if (list.size() < 1) {
                            tv_empty.setVisibility(View.VISIBLE);
                        } else {
                            tv_empty.setVisibility(View.GONE);
                        }
                    } else {
                        // The list is left as it was here and the adapter is not notified.
                        tv_empty.setVisibility(View.VISIBLE);
                        // The fragment may have been left before the answer came
                        if (getActivity() != null) {
                            // A missing message key throws and falls into the catch below.
                            Toast.makeText(getActivity(), response.getString("message"), Toast.LENGTH_SHORT).show();
                        }
                    }
                } catch (JSONException e) {
                    // A missing key anywhere lands here and skips the empty check. Entries already
                    // added stay in the list and are shown.
                    e.printStackTrace();
                    adapter.notifyDataSetChanged();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                // On a network or HTTP failure only the spinner changes; the list and the
                // empty-state text stay as they were.
                progressBar.setVisibility(View.INVISIBLE);
            }
        });
        // Queued on the app-wide queue held by AppController; the listeners run later, after this
        // method has returned.
        AppController.getInstance().addToRequestQueue(request);
    }
}
