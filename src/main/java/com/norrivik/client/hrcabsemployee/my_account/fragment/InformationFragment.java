/*
 * Shows one Operator's personal, identity, address and bank details, plus five horizontal strips
 * of document images. newInstance stores the Operator in the argument Bundle. onCreateView
 * inflates the layout, has Butter Knife fill the text and image fields, and reads the Operator
 * back. Only when the Operator is present does it run populateData and then initRecyclerViews.
 * populateData fills the text views and swaps in the Operator's document lists, which
 * initRecyclerViews then hands to five DocumentAdapter instances.
 */
package com.norrivik.client.hrcabsemployee.my_account.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.norrivik.client.hrcabsemployee.R;

import app.adapter.DocumentAdapter;
import app.model.DocumentImage;
import app.model.Operator;

import java.util.ArrayList;

public class InformationFragment extends Fragment {

    private Operator ownerData;
    /**
     * These are package-private, not private, because InformationFragment_ViewBinding assigns them
     * directly. That class binds these ImageViews and the TextViews below, but not the
     * RecyclerViews.
     */
    ImageView iv_adhar_card, iv_pan_card, iv_present_address, iv_permanent_address, iv_bank_doc;

    private RecyclerView panDocList, adharDocList, bankDocList, presentAddressDocList, permanentAddressDocList;

    private DocumentAdapter bankDocAdapter, adharDocAdapter, panDocAdapter, presentAddressDocAdapter, permanentAddressDocAdapter;

    /**
     * They start as empty lists but are replaced wholesale in populateData. Nothing here adds
     * items to them.
     */
    private ArrayList<DocumentImage> bankDocs = new ArrayList<>();
    private ArrayList<DocumentImage> adharDocs = new ArrayList<>();
    private ArrayList<DocumentImage> panDocs = new ArrayList<>();
    private ArrayList<DocumentImage> presentAddressDocs = new ArrayList<>();
    private ArrayList<DocumentImage> permanentAddressDocs = new ArrayList<>();


    TextView tv_acc_name,tv_acc_number,tv_ifsc_code,tv_bank_name,tv_branch_name,
            tv_first_name,tv_last_name,tv_mobile_number,tv_email_id,tv_dob,
            tv_adhar_card_number,tv_pan_card_number,tv_present_address,
            tv_permanent_address,tv_pincode;

    /**
     * Stores the Operator as a Parcelable under the key pojo, the same key onCreateView reads.
     * Fragment arguments are kept by the framework when the fragment is recreated.
     */
    public static InformationFragment newInstance(Operator pojo) {
        InformationFragment fragment = new InformationFragment();
        Bundle args = new Bundle();
        args.putParcelable("pojo", pojo);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Builds five horizontal lists, each with its own DocumentAdapter. The calls differ only in
     * view id, list and the numeric second argument, sharing the same base file location and true
     * flag. This must run after populateData, because each adapter receives whatever list the
     * field holds at this moment.
     */
    private void initRecyclerViews(View view) {
        bankDocList = view.findViewById(R.id.rv_bank_doc);
        bankDocList.setLayoutManager(new LinearLayoutManager(view.getContext(), LinearLayoutManager.HORIZONTAL, false));
        bankDocAdapter = new DocumentAdapter(view.getContext(), 7, "https://fleet-portal.example/files/ownerDocuments/", bankDocs, true);
        bankDocList.setAdapter(bankDocAdapter);

        adharDocList = view.findViewById(R.id.rv_adhar_card_doc);
        adharDocList.setLayoutManager(new LinearLayoutManager(view.getContext(), LinearLayoutManager.HORIZONTAL, false));
        adharDocAdapter = new DocumentAdapter(view.getContext(), 1, "https://fleet-portal.example/files/ownerDocuments/", adharDocs, true);
        adharDocList.setAdapter(adharDocAdapter);

        panDocList = view.findViewById(R.id.rv_pan_card_doc);
        panDocList.setLayoutManager(new LinearLayoutManager(view.getContext(), LinearLayoutManager.HORIZONTAL, false));
        panDocAdapter = new DocumentAdapter(view.getContext(), 2, "https://fleet-portal.example/files/ownerDocuments/", panDocs, true);
        panDocList.setAdapter(panDocAdapter);

        presentAddressDocList = view.findViewById(R.id.rv_present_address_doc);
        presentAddressDocList.setLayoutManager(new LinearLayoutManager(view.getContext(), LinearLayoutManager.HORIZONTAL, false));
        presentAddressDocAdapter = new DocumentAdapter(view.getContext(), 3, "https://fleet-portal.example/files/ownerDocuments/", presentAddressDocs, true);
        presentAddressDocList.setAdapter(presentAddressDocAdapter);

        permanentAddressDocList = view.findViewById(R.id.rv_permanent_address_doc);
        permanentAddressDocList.setLayoutManager(new LinearLayoutManager(view.getContext(), LinearLayoutManager.HORIZONTAL, false));
        permanentAddressDocAdapter = new DocumentAdapter(view.getContext(), 4, "https://fleet-portal.example/files/ownerDocuments/", permanentAddressDocs, true);
        permanentAddressDocList.setAdapter(permanentAddressDocAdapter);
    }

    private void populateData() {

        // Concatenation turns each getter result into a String for setText. A null result is shown
        // as the text null rather than throwing.
        tv_first_name.setText(""+ownerData.getFirstName());
        tv_last_name.setText(""+ownerData.getLastName());
        tv_mobile_number.setText(""+ownerData.getMobile());
        tv_email_id.setText(""+ownerData.getEmail());
        tv_dob.setText(""+ownerData.getDob());

        tv_adhar_card_number.setText(""+ownerData.getAdharCardNumber());
        tv_pan_card_number.setText(""+ownerData.getPanCardNumber());

        tv_present_address.setText(""+ownerData.getPresentAddress());
        tv_permanent_address.setText(""+ownerData.getPermanentAddress());
        tv_pincode.setText(""+ownerData.getPincode());

        tv_acc_name.setText(""+ownerData.getAccountName());
        tv_acc_number.setText(""+ownerData.getAccountNumber());
        tv_ifsc_code.setText(""+ownerData.getIfscCode());
        tv_bank_name.setText(""+ownerData.getBankName());
        tv_branch_name.setText(""+ownerData.getBranch());

        // These lines reassign the fields to the lists the getters return, so the adapters built
        // afterwards show the Operator's documents instead of the empty starting lists.
        adharDocs = ownerData.getAdharCardImages();
        panDocs = ownerData.getPanCardImages();
        presentAddressDocs = ownerData.getPresentAddressImages();
        permanentAddressDocs = ownerData.getPermanentAddressImages();
        bankDocs = ownerData.getBankImages();

        // A placeholder is only ever switched to VISIBLE, when its list is empty; with documents,
        // its visibility stays as the layout set it. For example, no bank images gives size 0, so
        // iv_bank_doc is shown.
        if(bankDocs.size() <= 0){
            iv_bank_doc.setVisibility(View.VISIBLE);
        }
        if(panDocs.size() <= 0){
            iv_pan_card.setVisibility(View.VISIBLE);
        }
        if(adharDocs.size() <= 0){
            iv_adhar_card.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_information, container, false);
        ButterKnife.bind(this, view);

        // This expects arguments to exist, which holds when the fragment was made through
        // newInstance.
        ownerData = getArguments().getParcelable("pojo");
        // A missing Operator leaves the views as inflated and creates no adapters.
        if(ownerData != null){
            populateData();
            initRecyclerViews(view);
        }
        return view;
    }
}
