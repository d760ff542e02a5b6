// Stand-in for BasePopup 2.x AnimationHelper: builds a popup's show or dismiss animation (view Animation)
// or animator (Animator whose target the popup sets) from translation and alpha configs.
package razerdp.util.animation;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AnimationHelper {
    private static final long DURATION = 300;

    public static AnimationBuilder asAnimation() {
        return new AnimationBuilder();
    }

    public static AnimatorBuilder asAnimator() {
        return new AnimatorBuilder();
    }

    public static class AnimationBuilder {
        final List<TranslationConfig> translations = new ArrayList<>();
        final List<AlphaConfig> alphas = new ArrayList<>();

        AnimationBuilder() {
        }

        public AnimationBuilder withTranslation(TranslationConfig... configs) {
            translations.addAll(Arrays.asList(configs));
            return this;
        }

        public AnimationBuilder withAlpha(AlphaConfig... configs) {
            alphas.addAll(Arrays.asList(configs));
            return this;
        }

        public Animation toShow() {
            AnimationSet set = new AnimationSet(true);
            for (TranslationConfig c : translations) {
                set.addAnimation(new TranslateAnimation(
                        Animation.RELATIVE_TO_SELF, c.fromX, Animation.RELATIVE_TO_SELF, c.toX,
                        Animation.RELATIVE_TO_SELF, c.fromY, Animation.RELATIVE_TO_SELF, c.toY));
            }
            for (AlphaConfig c : alphas) {
                set.addAnimation(new AlphaAnimation(c.from, c.to));
            }
            set.setDuration(DURATION);
            set.setInterpolator(new DecelerateInterpolator());
            set.setFillAfter(true);
            return set;
        }
    }

    public static class AnimatorBuilder {
        final List<TranslationConfig> translations = new ArrayList<>();
        final List<AlphaConfig> alphas = new ArrayList<>();

        AnimatorBuilder() {
        }

        public AnimatorBuilder withTranslation(TranslationConfig... configs) {
            translations.addAll(Arrays.asList(configs));
            return this;
        }

        public AnimatorBuilder withAlpha(AlphaConfig... configs) {
            alphas.addAll(Arrays.asList(configs));
            return this;
        }

        public Animator toShow() {
            final TargetAnimator animator = new TargetAnimator();
            animator.setFloatValues(0f, 1f);
            animator.setDuration(DURATION);
            animator.setInterpolator(new DecelerateInterpolator());
            final List<TranslationConfig> translations = new ArrayList<>(this.translations);
            final List<AlphaConfig> alphas = new ArrayList<>(this.alphas);
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    if (!(animator.target instanceof View)) {
                        return;
                    }
                    View view = (View) animator.target;
                    float f = animation.getAnimatedFraction();
                    for (TranslationConfig c : translations) {
                        view.setTranslationX((c.fromX + (c.toX - c.fromX) * f) * view.getWidth());
                        view.setTranslationY((c.fromY + (c.toY - c.fromY) * f) * view.getHeight());
                    }
                    for (AlphaConfig c : alphas) {
                        view.setAlpha(c.from + (c.to - c.from) * f);
                    }
                }
            });
            return animator;
        }
    }

    private static final class TargetAnimator extends ValueAnimator {
        Object target;

        @Override
        public void setTarget(Object target) {
            this.target = target;
        }
    }
}
