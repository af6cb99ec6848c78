/*
 * Shows a list of multiple-choice questions in recycled rows, with the question text and two to
 * four options each rendered as HTML in their own WebView. Rows whose item is a MyTestDateBean are
 * in answering mode: the letter from getSelect marks one option image and the explanation panel is
 * hidden. Rows whose item is a CeShiAnswerList are in review mode: every option image gets
 * ceshi_false, the letter from getRightAnswer gets ck_normal_big, and the explanation is loaded
 * and shown. Option taps go to a ChildeItemClickListener, and then the whole list is rebound so
 * the new state is drawn.
 */
package com.sylelin.cloudlearn.adapter;

import android.content.Context;
import android.net.http.SslError;
import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sylelin.cloudlearn.R;
import com.sylelin.cloudlearn.beans.CeShiAnswerList;
import com.sylelin.cloudlearn.beans.MyTestDateBean;

import java.util.List;

/**
 * The item type T is not restricted, so one list may mix both bean types; an item of any other
 * type matches neither branch in onBindSelfChildHolder and the row keeps whatever a previous bind
 * left in it.
 */
public class RecycleFirstTestCommonAdapter<T> extends BaseRecylerAdapter<T> {

    /**
     * Declared as a raw ChildeItemClickListener, so items of any type reach its callbacks without
     * a compile-time check. It is set once in the constructor and the click handlers call it with
     * no null check, so it must be non-null before any option is tapped.
     */
    private ChildeItemClickListener mClickListener;

    /**
     * datas, layoutResId and listener are passed to the base adapter; clickListener is kept here
     * for the four option taps.
     */
    public RecycleFirstTestCommonAdapter(Context context, List<T> datas, int layoutResId, ItemClickListener listener
            , ChildeItemClickListener clickListener) {
        super(datas, layoutResId, listener);
        this.mClickListener = clickListener;
    }

    @Override
    public RecyclerView.ViewHolder createSelfViewHolder(ViewGroup parent, int viewType) {

        View v = inflate(parent, R.layout.list_item_my_test_common);
        // Declared final so the anonymous listeners below can capture it and ask for its current
        // position when tapped.
        final ChildHolder holder = new ChildHolder(v);
        holder.rl_select_a.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // getLayoutPosition is read at tap time, so a recycled holder reports the row it
                // shows now. The item comes from items, the list held by the base adapter, and it
                // is passed with that same position.
                mClickListener.onItemAClick(items.get(holder.getLayoutPosition()), holder.getLayoutPosition());

                // Rebinds every row once the listener has returned, which redraws the option marks
                // from the item's current state; without it, a change the listener makes to the
                // item would not show until the row happened to be rebound.
                notifyDataSetChanged();
            }
        });
        holder.rl_select_b.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same pattern as option A, reporting the B option of the tapped row.
                mClickListener.onItemBClick(items.get(holder.getLayoutPosition()), holder.getLayoutPosition());
                notifyDataSetChanged();
            }
        });
        holder.rl_select_c.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Option C; in review rows with only two options, rl_select_c is set GONE during
                // the bind, so it cannot be tapped there.
                mClickListener.onItemCClick(items.get(holder.getLayoutPosition()), holder.getLayoutPosition());
                notifyDataSetChanged();
            }
        });
        holder.rl_select_d.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Option D; in review rows with two or three options, rl_select_d is set GONE
                // during the bind.
                mClickListener.onItemDClick(items.get(holder.getLayoutPosition()), holder.getLayoutPosition());
                notifyDataSetChanged();
            }
        });
        return holder;
    }

    @Override
    public void onBindSelfChildHolder(RecyclerView.ViewHolder holder, final int position) {
        ChildHolder commonHolder = (ChildHolder) holder;

        T data = items.get(position);

        // Answering mode: the explanation panel is hidden and only the user's choice is marked.
        if (data instanceof MyTestDateBean) {
            commonHolder.ll_jiexi.setVisibility(View.GONE);
            MyTestDateBean testDateBean = (MyTestDateBean) data;
            // Numbers start at 1, so the item at position 0 shows "1.".
            commonHolder.tv_question_num.setText(String.valueOf(position + 1) + ".");
            // On an SSL error the handler is cancelled, so that load stops instead of going on.
            commonHolder.web_test_question.setWebViewClient(new WebViewClient() {
                @Override
                public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                    handler.cancel();
                }
            });
            // setMixedContentMode exists only from API 21 (LOLLIPOP) on, so the guard keeps older
            // devices from calling a method they lack.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                commonHolder.web_test_question.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
            }
            // getHtmlData wraps the question text in a full page, which is loaded straight from
            // the string as text/html in utf-8 with no base URL.
            commonHolder.web_test_question.loadDataWithBaseURL(null, getHtmlData(testDateBean.getText()), "text/html", "utf-8", null);
            // The number of answers decides which option WebViews are loaded and which of the C
            // and D containers are visible. Any size other than 2, 3 or 4 matches no case, so the
            // option views keep the content and visibility of whatever item this recycled holder
            // showed before.
            switch (testDateBean.getAnswers().size()) {
                case 2:
                    commonHolder.web_questionA.setWebViewClient(new WebViewClient() {
                        @Override
                        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                            handler.cancel();
                        }
                    });
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        commonHolder.web_questionA.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
                    }
                    commonHolder.web_questionA.loadDataWithBaseURL(null, getHtmlData(testDateBean.getAnswers().get(0)), "text/html", "utf-8", null);

                    commonHolder.web_questionB.setWebViewClient(new WebViewClient() {
                        @Override
                        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                            handler.cancel();
                        }
                    });
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        commonHolder.web_questionB.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
                    }
                    commonHolder.web_questionB.loadDataWithBaseURL(null, getHtmlData(testDateBean.getAnswers().get(1)), "text/html", "utf-8", null);
                    // Only answers 0 and 1 are read for two options, so the C and D containers are
                    // hidden; answers 2 and 3 are never read here.
                    commonHolder.ll_questionC.setVisibility(View.GONE);
                    commonHolder.ll_questionD.setVisibility(View.GONE);
                    break;
                case 3:
                    commonHolder.web_questionA.setWebViewClient(new WebViewClient() {
                        @Override
                        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                            handler.cancel();
                        }
                    });
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        commonHolder.web_questionA.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
                    }
                    commonHolder.web_questionA.loadDataWithBaseURL(null, getHtmlData(testDateBean.getAnswers().get(0)), "text/html", "utf-8", null);

                    commonHolder.web_questionB.setWebViewClient(new WebViewClient() {
                        @Override
                        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                            handler.cancel();
                        }
                    });
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        commonHolder.web_questionB.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
                    }
                    commonHolder.web_questionB.loadDataWithBaseURL(null, getHtmlData(testDateBean.getAnswers().get(1)), "text/html", "utf-8", null);

                    commonHolder.web_questionC.setWebViewClient(new WebViewClient() {
                        @Override
                        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                            handler.cancel();
                        }
                    });
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        commonHolder.web_questionC.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
                    }
                    commonHolder.web_questionC.loadDataWithBaseURL(null, getHtmlData(testDateBean.getAnswers().get(2)), "text/html", "utf-8", null);
                    // Set VISIBLE explicitly because a recycled holder may have hidden C while
                    // showing a two-option question.
                    commonHolder.ll_questionC.setVisibility(View.VISIBLE);
                    commonHolder.ll_questionD.setVisibility(View.GONE);
                    break;
                case 4:
                    commonHolder.web_questionA.setWebViewClient(new WebViewClient() {
                        @Override
                        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                            handler.cancel();
                        }
                    });
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        commonHolder.web_questionA.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
                    }
                    commonHolder.web_questionA.loadDataWithBaseURL(null, getHtmlData(testDateBean.getAnswers().get(0)), "text/html", "utf-8", null);

                    commonHolder.web_questionB.setWebViewClient(new WebViewClient() {
                        @Override
                        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                            handler.cancel();
                        }
                    });
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        commonHolder.web_questionB.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
                    }
                    commonHolder.web_questionB.loadDataWithBaseURL(null, getHtmlData(testDateBean.getAnswers().get(1)), "text/html", "utf-8", null);

                    commonHolder.web_questionC.setWebViewClient(new WebViewClient() {
                        @Override
                        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                            handler.cancel();
                        }
                    });
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        commonHolder.web_questionC.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
                    }
                    commonHolder.web_questionC.loadDataWithBaseURL(null, getHtmlData(testDateBean.getAnswers().get(2)), "text/html", "utf-8", null);

                    commonHolder.web_questionD.setWebViewClient(new WebViewClient() {
                        @Override
                        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                            handler.cancel();
                        }
                    });
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        commonHolder.web_questionD.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
                    }
                    commonHolder.web_questionD.loadDataWithBaseURL(null, getHtmlData(testDateBean.getAnswers().get(3)), "text/html", "utf-8", null);

                    // All four containers are shown, since a recycled holder may have hidden C or
                    // D while showing a shorter question.
                    commonHolder.ll_questionC.setVisibility(View.VISIBLE);
                    commonHolder.ll_questionD.setVisibility(View.VISIBLE);
                    break;
            }
            // Resets all four option images to ck_norma_big before any mark is set, because a
            // recycled holder may still carry a mark from another row.
            setHindColor(commonHolder);
            // With a null selection nothing is marked, and all four images stay in the reset state
            // from setHindColor.
            if (testDateBean.getSelect() != null) {
                // -1 stands for "no known letter". For example, "C" sets index to 2, and the next
                // switch then gives img_test_c the ck_normal_big background.
                int index = -1;
                // A switch on a String compares with equals, so the match is case-sensitive: "a"
                // or " A" leaves index at -1.
                switch (testDateBean.getSelect()) {
                    case "A":
                        index = 0;
                        break;
                    case "B":
                        index = 1;
                        break;
                    case "C":
                        index = 2;
                        break;
                    case "D":
                        index = 3;
                        break;
                }

                switch (index) {
                    case 0:
                        commonHolder.img_test_a.setBackgroundResource(R.mipmap.ck_normal_big);//设置的圈中
                        break;
                    case 1:
                        commonHolder.img_test_b.setBackgroundResource(R.mipmap.ck_normal_big);
                        break;
                    case 2:
                        commonHolder.img_test_c.setBackgroundResource(R.mipmap.ck_normal_big);
                        break;
                    case 3:
                        commonHolder.img_test_d.setBackgroundResource(R.mipmap.ck_normal_big);
                        break;
                    // Reached when the selection is set but is not one of A to D; the images are
                    // reset again, so no option is marked.
                    default:
                        setHindColor(commonHolder);
                        break;
                }
            }
        } else if (data instanceof CeShiAnswerList) {
            // Review mode: the explanation panel is shown and filled in below.
            commonHolder.ll_jiexi.setVisibility(View.VISIBLE);
            // Apart from also toggling the tap areas rl_select_c and rl_select_d, this branch
            // loads the question and options the same way as the answering branch.
            CeShiAnswerList answerList = (CeShiAnswerList) data;
            commonHolder.tv_question_num.setText(String.valueOf(position + 1) + ".");
            commonHolder.web_test_question.setWebViewClient(new WebViewClient() {
                @Override
                public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                    handler.cancel();
                }
            });
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                commonHolder.web_test_question.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
            }
            commonHolder.web_test_question.loadDataWithBaseURL(null, getHtmlData(answerList.getText()), "text/html", "utf-8", null);

            // Same size rule as the answering branch, but here rl_select_c and rl_select_d are
            // shown or hidden together with their option containers, so the tap areas match the
            // number of options. Sizes other than 2, 3 or 4 leave everything as the last bind left
            // it.
            switch (answerList.getAnswers().size()) {
                case 2:
                    commonHolder.web_questionA.setWebViewClient(new WebViewClient() {
                        @Override
                        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                            handler.cancel();
                        }
                    });
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        commonHolder.web_questionA.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
                    }
                    commonHolder.web_questionA.loadDataWithBaseURL(null, getHtmlData(answerList.getAnswers().get(0)), "text/html", "utf-8", null);

                    commonHolder.web_questionB.setWebViewClient(new WebViewClient() {
                        @Override
                        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                            handler.cancel();
                        }
                    });
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        commonHolder.web_questionB.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
                    }
                    commonHolder.web_questionB.loadDataWithBaseURL(null, getHtmlData(answerList.getAnswers().get(1)), "text/html", "utf-8", null);

                    commonHolder.ll_questionC.setVisibility(View.GONE);
                    commonHolder.ll_questionD.setVisibility(View.GONE);
                    // Hiding the C and D tap areas means the click handlers for C and D cannot
                    // fire for a two-option review row.
                    commonHolder.rl_select_c.setVisibility(View.GONE);
                    commonHolder.rl_select_d.setVisibility(View.GONE);
                    break;
                case 3:
                    commonHolder.web_questionA.setWebViewClient(new WebViewClient() {
                        @Override
                        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                            handler.cancel();
                        }
                    });
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        commonHolder.web_questionA.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
                    }
                    commonHolder.web_questionA.loadDataWithBaseURL(null, getHtmlData(answerList.getAnswers().get(0)), "text/html", "utf-8", null);

                    commonHolder.web_questionB.setWebViewClient(new WebViewClient() {
                        @Override
                        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                            handler.cancel();
                        }
                    });
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        commonHolder.web_questionB.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
                    }
                    commonHolder.web_questionB.loadDataWithBaseURL(null, getHtmlData(answerList.getAnswers().get(1)), "text/html", "utf-8", null);

                    commonHolder.web_questionC.setWebViewClient(new WebViewClient() {
                        @Override
                        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                            handler.cancel();
                        }
                    });
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        commonHolder.web_questionC.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
                    }
                    commonHolder.web_questionC.loadDataWithBaseURL(null, getHtmlData(answerList.getAnswers().get(2)), "text/html", "utf-8", null);

                    commonHolder.ll_questionC.setVisibility(View.VISIBLE);
                    commonHolder.ll_questionD.setVisibility(View.GONE);
                    // Three options: the C tap area is shown again, in case a recycled holder had
                    // hidden it, while D stays hidden.
                    commonHolder.rl_select_c.setVisibility(View.VISIBLE);
                    commonHolder.rl_select_d.setVisibility(View.GONE);
                    break;
                case 4:
                    commonHolder.web_questionA.setWebViewClient(new WebViewClient() {
                        @Override
                        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                            handler.cancel();
                        }
                    });
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        commonHolder.web_questionA.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
                    }
                    commonHolder.web_questionA.loadDataWithBaseURL(null, getHtmlData(answerList.getAnswers().get(0)), "text/html", "utf-8", null);

                    commonHolder.web_questionB.setWebViewClient(new WebViewClient() {
                        @Override
                        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                            handler.cancel();
                        }
                    });
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        commonHolder.web_questionB.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
                    }
                    commonHolder.web_questionB.loadDataWithBaseURL(null, getHtmlData(answerList.getAnswers().get(1)), "text/html", "utf-8", null);

                    commonHolder.web_questionC.setWebViewClient(new WebViewClient() {
                        @Override
                        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                            handler.cancel();
                        }
                    });
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        commonHolder.web_questionC.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
                    }
                    commonHolder.web_questionC.loadDataWithBaseURL(null, getHtmlData(answerList.getAnswers().get(2)), "text/html", "utf-8", null);

                    commonHolder.web_questionD.setWebViewClient(new WebViewClient() {
                        @Override
                        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                            handler.cancel();
                        }
                    });
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        commonHolder.web_questionD.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
                    }
                    commonHolder.web_questionD.loadDataWithBaseURL(null, getHtmlData(answerList.getAnswers().get(3)), "text/html", "utf-8", null);

                    commonHolder.ll_questionC.setVisibility(View.VISIBLE);
                    commonHolder.ll_questionD.setVisibility(View.VISIBLE);
                    // Four options: both C and D tap areas are made visible, undoing any hiding
                    // left by an earlier bind of this holder.
                    commonHolder.rl_select_c.setVisibility(View.VISIBLE);
                    commonHolder.rl_select_d.setVisibility(View.VISIBLE);
                    break;
            }
            // All four images start as ceshi_false, and the switch below then overrides only the
            // correct letter.
            setFalseHindColor(commonHolder);
            // getRightAnswer must not be null here, because a switch on a null String throws a
            // NullPointerException. For example, "B" gives img_test_b ck_normal_big, while A, C
            // and D keep ceshi_false.
            switch (answerList.getRightAnswer()) {
                case "A":
                    commonHolder.img_test_a.setBackgroundResource(R.mipmap.ck_normal_big);
                    break;
                case "B":
                    commonHolder.img_test_b.setBackgroundResource(R.mipmap.ck_normal_big);
                    break;
                case "C":
                    commonHolder.img_test_c.setBackgroundResource(R.mipmap.ck_normal_big);
                    break;
                case "D":
                    commonHolder.img_test_d.setBackgroundResource(R.mipmap.ck_normal_big);
                    break;
                // Any other value, including lower-case letters, leaves all four images as
                // ceshi_false, so no option shows as correct.
                default:
                    setFalseHindColor(commonHolder);
                    break;
            }
            // The explanation WebView gets the same SSL handling and mixed-content setting as the
            // question and option views.
            commonHolder.web_jiexi.setWebViewClient(new WebViewClient() {
                @Override
                public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                    handler.cancel();
                }
            });
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                commonHolder.web_jiexi.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
            }
            // A null explanation still loads a page, because string concatenation in getHtmlData
            // turns null into the text "null".
            commonHolder.web_jiexi.loadDataWithBaseURL(null, getHtmlData(answerList.getExplain()), "text/html", "utf-8", null);
        }
    }

    /**
     * Baseline for answering mode: gives all four option images the ck_norma_big background, so at
     * most one of them is then set to ck_normal_big.
     */
    private void setHindColor(ChildHolder commonHolder) {
        commonHolder.img_test_a.setBackgroundResource(R.mipmap.ck_norma_big);
        commonHolder.img_test_b.setBackgroundResource(R.mipmap.ck_norma_big);
        commonHolder.img_test_c.setBackgroundResource(R.mipmap.ck_norma_big);
        commonHolder.img_test_d.setBackgroundResource(R.mipmap.ck_norma_big);
    }

    /**
     * Baseline for review mode: gives all four option images the ceshi_false background, so that
     * only the correct letter is then switched to ck_normal_big.
     */
    private void setFalseHindColor(ChildHolder commonHolder) {
        commonHolder.img_test_a.setBackgroundResource(R.mipmap.ceshi_false);
        commonHolder.img_test_b.setBackgroundResource(R.mipmap.ceshi_false);
        commonHolder.img_test_c.setBackgroundResource(R.mipmap.ceshi_false);
        commonHolder.img_test_d.setBackgroundResource(R.mipmap.ceshi_false);
    }

    /**
     * Wraps an HTML fragment in a complete page with a style rule for images. For example,
     * "<p>x</p>" becomes the head string, then "<p>x</p>", then "</body></html>".
     */
    private String getHtmlData(String bodyHTML) {
        String head = "<html><head><style>img{max-width: 100%; width:auto; height: auto;}</style></head><body>";//使图片自适应网页大小
        String end = "</body></html>";
        // The body is inserted as markup with no escaping, so tags in bodyHTML are rendered rather
        // than shown as text, and a null bodyHTML becomes the four characters "null".
        String html = head + bodyHTML + end;
        return html;
    }

    /**
     * Looks up every view of the row once, when the holder is built, so that each bind reuses the
     * same references instead of searching the layout again.
     */
    static class ChildHolder extends RecyclerView.ViewHolder {
        private TextView tv_question_num;
        private WebView web_test_question;
        private WebView web_questionA;
        private WebView web_questionB;
        private WebView web_questionC;
        private WebView web_questionD;
        private LinearLayout ll_jiexi;
        private WebView web_jiexi;
        private RelativeLayout rl_select_a;
        private RelativeLayout rl_select_b;
        private RelativeLayout rl_select_c;
        private RelativeLayout rl_select_d;
        private LinearLayout ll_questionA;
        private LinearLayout ll_questionB;
        private LinearLayout ll_questionC;
        private LinearLayout ll_questionD;
        private ImageView img_test_a;
        private ImageView img_test_b;
        private ImageView img_test_c;
        private ImageView img_test_d;

        /**
         * Every id looked up here must exist in list_item_my_test_common; findViewById returns
         * null for a missing id, and the first bind or click that uses that field would then throw
         * a NullPointerException.
         */
        public ChildHolder(View itemView) {
            super(itemView);
            tv_question_num = (TextView) itemView.findViewById(R.id.tv_question_num);
            web_test_question = (WebView) itemView.findViewById(R.id.web_test_question);

            web_questionA = (WebView) itemView.findViewById(R.id.web_questionA);
            web_questionB = (WebView) itemView.findViewById(R.id.web_questionB);
            web_questionC = (WebView) itemView.findViewById(R.id.web_questionC);
            web_questionD = (WebView) itemView.findViewById(R.id.web_questionD);
            ll_jiexi = (LinearLayout) itemView.findViewById(R.id.ll_jiexi);
            web_jiexi = (WebView) itemView.findViewById(R.id.web_jiexi);
            rl_select_a = (RelativeLayout) itemView.findViewById(R.id.rl_select_a);
            rl_select_b = (RelativeLayout) itemView.findViewById(R.id.rl_select_b);
            rl_select_c = (RelativeLayout) itemView.findViewById(R.id.rl_select_c);
            rl_select_d = (RelativeLayout) itemView.findViewById(R.id.rl_select_d);
            ll_questionA = (LinearLayout) itemView.findViewById(R.id.ll_questionA);
            ll_questionB = (LinearLayout) itemView.findViewById(R.id.ll_questionB);
            ll_questionC = (LinearLayout) itemView.findViewById(R.id.ll_questionC);
            ll_questionD = (LinearLayout) itemView.findViewById(R.id.ll_questionD);

            img_test_a = (ImageView) itemView.findViewById(R.id.img_test_a);
            img_test_b = (ImageView) itemView.findViewById(R.id.img_test_b);
            img_test_c = (ImageView) itemView.findViewById(R.id.img_test_c);
            img_test_d = (ImageView) itemView.findViewById(R.id.img_test_d);
        }
    }

    /**
     * Each callback gets the tapped row's item and its layout position at tap time. The adapter
     * calls notifyDataSetChanged only after the callback returns, so any change made to the item
     * inside the callback shows on the next bind.
     */
    public interface ChildeItemClickListener<T> {
        void onItemAClick(T data, int position);

        void onItemBClick(T data, int position);

        void onItemCClick(T data, int position);

        void onItemDClick(T data, int position);
    }

}
