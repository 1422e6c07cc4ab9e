/*
 * A form for adding or editing a bank card. If the intent carries accountBankId, initData loads
 * that account, fills the form, and then loads the address tree to show the province and city
 * names. The bank picker, address picker and image upload each store their result in fields. Every
 * change, including text edits, calls setR, which enables submit only once all required values are
 * present. Submit copies everything into an AccountBank and passes it to
 * JumpUtil.setBankCardAuthenticationIfo. No save request is made here.
 */
package com.galrirex.sjds.module.bank;

import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.facebook.drawee.view.SimpleDraweeView;
import com.galrirex.http.APIManager;
import com.business.sjds.api.ApiPublicServer;
import com.galrirex.sjds.entity.user.AccountBank;
import com.business.sjds.entity.user.AddressChildren;
import com.galrirex.sjds.entity.user.Bank;
import com.business.sjds.http2.BaseRequestListener;
import com.business.sjds.http2.UploadManager;
import com.galrirex.sjds.http2.entity.UploadResponse;
import com.business.sjds.module.base.BaseActivity;
import com.business.sjds.module.base.PictureDisplay;
import com.galrirex.sjds.uitl.address.AddressUtils;
import com.business.sjds.uitl.ui.JumpUtil;
import com.business.sjds.uitl.ui.UiView;
import com.galrirex.sjds.view.AlonePictureView;
import com.galrirex.yrkm.R;
import com.zhihu.matisse.Matisse;

import java.util.ArrayList;
import java.util.List;

public class AddBankCardActivity extends BaseActivity {

    /**
     * Read from the intent extra. When it is null or empty, initData loads nothing and the form
     * starts blank. It is also copied into accountId on submit.
     */
    String accountBankId = "";
    @BindView(R.id.tvBank)
    TextView tvBank;
    @BindView(R.id.ivCard)
    SimpleDraweeView ivCard;
    @BindView(R.id.etBankBranch)
    EditText etBankBranch;
    @BindView(R.id.tvAddress)
    TextView tvAddress;
    @BindView(R.id.llAlonePictureView)
    AlonePictureView llAlonePictureView;
    @BindView(R.id.etAccountNumber)
    EditText etAccountNumber;
    @BindView(R.id.tvSubmit)
    TextView tvSubmit;
    @BindView(R.id.etPhone)
    EditText etPhone;
    /**
     * Stays null until a bank is picked or loaded. setSubmit reads it directly and relies on setR
     * keeping submit disabled while it is null.
     */
    Bank bank;//选中银行
    /**
     * setR requires only the province id. The city id is copied on submit as it stands.
     */
    String bankProvinceId;
    String bankCityId;
    String frontImage;//图片
    /**
     * Created on the first submit and reused afterwards, so each later submit overwrites the same
     * object's fields.
     */
    AccountBank accountBank;


    @Override
    protected int getLayoutResID() {
        return R.layout.activity_add_bank_card;
    }


    @Override
    protected void initView() {
        accountBankId = getIntent().getStringExtra("accountBankId");
        showHeader("添加银行卡", true);
        llAlonePictureView.setSrcDefault(R.drawable.img_add_card);
        llAlonePictureView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no image yet, a tap opens the image picker with request code 1, which
                // onActivityResult matches. Once an image exists, a tap shows it in a preview
                // dialog instead.
                if ( TextUtils.isEmpty(llAlonePictureView.getUrl())){
                    JumpUtil.selectImage(baseActivity, 1, 0);

                }else {
                    new PictureDisplay(llAlonePictureView.getUrl(),0).show(getSupportFragmentManager(), "");

                }
            }
        });
        llAlonePictureView.setSetDelete(new AlonePictureView.setDelete() {
            @Override
            public void setDelete() {
                // Deleting the image empties the view's URL, so the submit state must be checked
                // again.
                setR();
            }
        });

        // One watcher is shared by the three text fields, so a change in any of them re-runs setR.
        TextWatcher tw = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                setR();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };

        etAccountNumber.addTextChangedListener(tw);
        etPhone.addTextChangedListener(tw);
        etBankBranch.addTextChangedListener(tw);
    }

    @Override
    protected void initData() {
        // Only the edit case loads data. A new card skips both requests.
        if (!TextUtils.isEmpty(accountBankId)) {
            APIManager.startRequestOrLoading(ApiPublicServer.newInstance().getAccount(accountBankId), new BaseRequestListener<AccountBank>(baseActivity) {
                @Override
                protected void onS(AccountBank result) {
                    super.onS(result);
                    etAccountNumber.setText(result.accountNumber);
                    etBankBranch.setText(result.bankBranch);
                    tvBank.setText(result.bankName);
                    bank = new Bank();
                    // The account's bank id is kept as the picked bank's id. On submit it is
                    // written back to accountBankId, so the id makes the round trip unchanged.
                    bank.bankId = result.accountBankId;
                    bank.bankName = result.bankName;
                    bank.icon = result.bankIcon;
                    bankProvinceId = result.bankProvinceId;
                    bankCityId = result.bankCityId;
                    bankProvinceId = result.bankProvinceId;
                    llAlonePictureView.setIvCard(result.bankImage);
                    etPhone.setText(result.bankReservedPhone);

                    // The address tree is fetched only to turn the stored ids into names. It walks
                    // the provinces, then the matching province's cities. If no pair matches,
                    // tvAddress keeps its old text.
                    APIManager.startRequestOrLoading(ApiPublicServer.newInstance().getAddressAll(), new BaseRequestListener<List<AddressChildren>>() {
                        @Override
                        protected void onS(List<AddressChildren> result2) {
                            super.onS(result2);
                            for (AddressChildren x : result2) {
                                if (x.id.equals(result.bankProvinceId)) {
                                    for (AddressChildren y : x.children) {
                                        if (y.id.equals(result.bankCityId)) {
                                            tvAddress.setText(x.name + y.name);
                                        }
                                    }
                                }
                            }
                        }
                    });
                }
            });
        }


    }

    @OnClick({R.id.tvBank})
    protected void setBank() {
        // The bank list is fetched on every tap. The picker gets the names in the same order as
        // result, so the selected index maps straight back to a Bank.
        APIManager.startRequestOrLoading(ApiPublicServer.newInstance().getBanks(), new BaseRequestListener<List<Bank>>(baseActivity) {
            @Override
            protected void onS(List<Bank> result) {
                super.onS(result);
                List<String> o = new ArrayList<>();
                for (Bank x : result) {
                    o.add(x.bankName);
                }
                UiView.getOptionsPickerView(baseActivity, o, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        bank = result.get(options1);
                        tvBank.setText(bank.bankName);
                        setR();
                    }
                }).show();

            }
        });


    }

    /**
     * 设置
     */
    @OnClick({R.id.tvAddress})
    protected void setAddress() {
        // Only the first two levels of the selection are used, province and city. The third level
        // and the other arguments are ignored.
        AddressUtils.ShowGN(baseActivity, 2, new AddressUtils.AddressGNListener() {
            @Override
            public void setOptionsSelect(AddressChildren options1Items, AddressChildren options2Items, AddressChildren options3Items, List<AddressChildren> addressChildrenList, String string) {
                bankProvinceId = options1Items.id;
                bankCityId = options2Items.id;
                tvAddress.setText(String.format("%s%s", options1Items.name, options2Items.name));
                setR();

            }

        });
    }

    @OnClick({R.id.ivCard})
    protected void setCardPic() {

        // Uses the same request code 1 as the picture view, so the result goes through the same
        // upload path.
        JumpUtil.selectImage(baseActivity, 1, 0);


    }


    @OnClick({R.id.tvSubmit})
    protected void setSubmit() {
        if (accountBank == null) {
            accountBank = new AccountBank();
            accountBank.accountId = accountBankId;
            accountBank.accountType=1;
        }
        accountBank.accountNumber = etAccountNumber.getText().toString().trim();
        accountBank.bankBranch = etBankBranch.getText().toString().trim();
        accountBank.bankProvinceId = bankProvinceId;
        accountBank.bankCityId = bankCityId;
        // bank must be non-null here, which setR guarantees by keeping the button disabled until
        // one is chosen.
        accountBank.accountBankId = bank.bankId;
        accountBank.bankIcon = bank.icon;
        accountBank.bankName = bank.bankName;
        // The image URL is read from the picture view, which holds the last loaded or uploaded
        // image.
        accountBank.bankImage = llAlonePictureView.getUrl();
        accountBank.bankReservedPhone = etPhone.getText().toString().trim();

        JumpUtil.setBankCardAuthenticationIfo(baseActivity, accountBank);

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only results for request code 1 that carry data are handled. Each returned Uri is
        // uploaded separately, and each successful upload overwrites the shown image, so with
        // several Uris the last upload to finish wins.
        if (requestCode == 1 && data != null) {
            List<Uri> mSelected = Matisse.obtainResult(data);
            for (Uri uri : mSelected) {
                UploadManager.uploadImageStart(baseActivity, uri, new BaseRequestListener<UploadResponse>(baseActivity) {
                    @Override
                    protected void onS(UploadResponse result) {
                        super.onS(result);
                        llAlonePictureView.setIvCard(result.url);
                        frontImage = result.url;
                        setR();

                    }
                });
            }
        }
    }

    /**
     * Submit is enabled only when all of these hold: the account number, branch and phone
     * (trimmed) are non-empty, a bank is chosen, a province id is set, and the picture view holds
     * a URL. A value of only spaces counts as empty.
     */
    public void setR() {
        boolean ifv = !TextUtils.isEmpty(etAccountNumber.getText().toString().trim()) &&
                bank != null &&
                !TextUtils.isEmpty(bankProvinceId) &&
                !TextUtils.isEmpty(etBankBranch.getText().toString().trim()) &&
                !TextUtils.isEmpty(etPhone.getText().toString().trim()) &&
                !TextUtils.isEmpty(llAlonePictureView.getUrl());

        tvSubmit.setEnabled(ifv);
    }





}
