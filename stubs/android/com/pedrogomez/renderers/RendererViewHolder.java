/*
 * Stand-in for com.pedrogomez.renderers.RendererViewHolder of the Renderers library (4.x API, not served
 * on Maven Central): the RecyclerView holder of one renderer, used by RVRendererAdapter.
 */
package com.pedrogomez.renderers;

import androidx.recyclerview.widget.RecyclerView;

public class RendererViewHolder extends RecyclerView.ViewHolder {

    private final Renderer renderer;

    public RendererViewHolder(Renderer renderer) {
        super(renderer.getRootView());
        this.renderer = renderer;
    }

    public Renderer getRenderer() {
        return renderer;
    }
}
