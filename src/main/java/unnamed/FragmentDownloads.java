/*
 * Shows the downloads as one flat list and passes every tap to LibraryManagerViewModel, which owns
 * the selection and editing state. onCreateView builds the binding and the view model. initViews
 * wires the list and the two buttons. initListeners observes the view model's items, action state
 * and one-shot events: it redraws the rows, relabels the action button, asks before deleting, and
 * opens a player or a course. RowAdapter holds the current rows and only draws them and reports
 * clicks.
 */
package unnamed;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvetec.app.R;
import com.jalvetec.app.app.JalveTecApplication;

import java.util.ArrayList;
import java.util.List;

/**
 * The downloads library (opened by FragmentDownloadsHelper under "FragmentDownloads"): the downloaded
 * courses, sounds and backgrounds by section; the action button goes Edit -> Cancel -> Delete as
 * LibraryManagerViewModel decides, a row opens its item or toggles its selection, and Delete asks
 * before the selected downloads go.
 */
public final class FragmentDownloads extends BaseFragment {
    /**
     * Valid only between onCreateView and onDestroyView; it is null afterwards, so code running
     * outside that span must not touch it.
     */
    public FragmentDownloadsBinding binding;
    /**
     * Scoped to this fragment through ViewModelProvider(this, ...), so it survives a rebuilt view
     * but not the fragment itself.
     */
    public LibraryManagerViewModel viewModel;
    /**
     * Created once with the fragment and attached to each new RecyclerView in initViews;
     * onDestroyView detaches it again.
     */
    private final RowAdapter adapter = new RowAdapter();

    @Override
    public String getAnalyticsName() {
        return "downloads";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentDownloadsBinding.inflate(inflater, container, false);
        // The factory comes from the application's component, so the cast fails if the activity's
        // application is not a JalveTecApplication.
        viewModel = new ViewModelProvider(this,
                ((JalveTecApplication) requireActivity().getApplication()).getAppComponent().viewModelFactory())
                .get(LibraryManagerViewModel.class);
        return binding.getRoot();
    }

    @Override
    public void initViews() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.recyclerView.setAdapter(adapter);
        binding.btnBack.setOnClickListener(v -> {
            // cancelEditing reports whether it ended an edit; back leaves the screen only when it
            // returns false, so in edit mode the first back press just ends editing.
            if (!viewModel.cancelEditing()) {
                getActivityFragmentManager().popBackStack();
            }
        });
        binding.btnAction.setOnClickListener(v -> viewModel.onActionClicked());
    }

    @Override
    public void initListeners() {
        // Sections are flattened in order into one list, so two sections of 2 and 3 items give 5
        // rows; a null value gives an empty list, which shows the no-downloads text.
        viewModel.getItems().observe(getViewLifecycleOwner(), sections -> {
            List<DownloadItem> items = new ArrayList<>();
            if (sections != null) {
                for (DownloadSection section : sections) {
                    items.addAll(section.getItems());
                }
            }
            adapter.setItems(items);
            ViewExtensions.setVisible(binding.tvNoDownloads, items.isEmpty());
        });
        // Any state other than DELETE or CANCEL, null included, shows the edit label.
        viewModel.getActionState().observe(getViewLifecycleOwner(), state -> binding.btnAction.setText(
                state == ActionState.DELETE ? R.string.downloads_delete
                        : state == ActionState.CANCEL ? R.string.downloads_cancel : R.string.downloads_edit));
        // The event's value is unused; each emission opens a new confirmation dialog.
        viewModel.getDeleteEvent().observe(getViewLifecycleOwner(), ignored -> confirmDelete());
        // A tapped dwell plays; a tapped course (its id comes on selectedBackgroundIdEvent) opens.
        viewModel.getMediaIdEvent().observe(getViewLifecycleOwner(), mediaId -> NavigationKt.playRest(getParentFragmentManager(),
                com.jalvetec.app.data.player.models.PlayerItem.Companion.create(mediaId, 0L, null, false, false, null)));
        // Like the play event above, this uses the parent fragment manager, so the course opens in
        // the same manager that holds this screen.
        viewModel.getSelectedBackgroundIdEvent().observe(getViewLifecycleOwner(), courseId ->
                NavigationKt.navigateToMeditationCourse(getParentFragmentManager(), courseId, null));
    }

    /** The delete question (dialog_downloads_delete); confirming deletes the selection. */
    public final void confirmDelete() {
        // Built anew on every call, with its own inflated view that has no parent.
        Dialog dialog = new Dialog(requireContext());
        DialogDownloadsDeleteBinding question = DialogDownloadsDeleteBinding.inflate(getLayoutInflater(), null, false);
        question.txtTitle.setText(R.string.downloads_delete_question);
        question.btnCancel.setOnClickListener(v -> dialog.dismiss());
        question.btnConfirm.setOnClickListener(v -> {
            // Only the confirm button deletes; cancel just dismisses and leaves the selection as
            // it was.
            viewModel.deleteSelectedDownloads();
            dialog.dismiss();
        });
        dialog.setContentView(question.getRoot());
        dialog.show();
    }

    @Override
    public void onDestroyView() {
        // Detaching the adapter lets the RecyclerView drop its rows, since the adapter itself
        // lives on in the fragment's field.
        binding.recyclerView.setAdapter(null);
        super.onDestroyView();
        // Cleared after super, so the fragment holds no reference to the old view tree until the
        // next onCreateView.
        binding = null;
    }

    /** One row a download: its title, marked while selected; a click goes to the view model. */
    private final class RowAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private List<DownloadItem> items = new ArrayList<>();

        /**
         * Keeps the given list itself, not a copy, and redraws every row; later changes to that
         * list show only on the next redraw.
         */
        void setItems(List<DownloadItem> list) {
            items = list;
            notifyDataSetChanged();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // The platform layout's root is a single TextView, which onBindViewHolder relies on
            // for its cast and for marking the selection.
            View row = LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_activated_1, parent, false);
            return new RecyclerView.ViewHolder(row) { };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            DownloadItem item = items.get(position);
            TextView title = (TextView) holder.itemView;
            title.setText(item.getTitle());
            // Only SELECTED marks a row; every other value clears the mark, which matters because
            // holders are reused.
            title.setActivated(item.getSelection() == DownloadItem.Selection.SELECTED);
            // The listener is replaced on each bind, so a reused row reports the id of the item it
            // now shows.
            title.setOnClickListener(v -> viewModel.onItemClicked(item.getId()));
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }
}
