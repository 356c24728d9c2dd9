package com.valnevik.rekomendasaunaihan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valnevik.rekomendasaunaihan.R;

/**
 * Classe de Binding para o layout fragment_list_ingredientes.xml.
 * Esta classe conecta o layout XML com o código.
 */
public final class FragmentListIngredientesBinding implements ViewBinding {

    /**
     * A view raiz que esta classe gerencia. Neste caso, é o SwipeRefreshLayout.
     */
    @NonNull
    private final SwipeRefreshLayout rootView;

    /**
     * View do ProgressBar para mostrar o estado de carregamento.
     */
    @NonNull
    public final ProgressBar progressBar;

    /**
     * Referência direta para o RecyclerView que irá exibir a lista.
     */
    @NonNull
    public final RecyclerView rvIngredientes;

    /**
     * Referência direta para o SwipeRefreshLayout que permite o gesto de "puxar para atualizar".
     */
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    /**
     * Construtor privado que inicializa todas as referências às views do layout.
     *
     * @param rootView A view raiz (SwipeRefreshLayout).
     * @param progressBar A componente ProgressBar.
     * @param rvIngredientes A componente RecyclerView.
     * @param swipeRefresh A componente SwipeRefreshLayout.
     */
    private FragmentListIngredientesBinding(@NonNull SwipeRefreshLayout rootView,
                                            @NonNull ProgressBar progressBar,
                                            @NonNull RecyclerView rvIngredientes,
                                            @NonNull SwipeRefreshLayout swipeRefresh) {
        // bind passes the same SwipeRefreshLayout as both rootView and swipeRefresh, so these two
        // fields always point to one view.
        this.rootView = rootView;
        this.progressBar = progressBar;
        this.rvIngredientes = rvIngredientes;
        this.swipeRefresh = swipeRefresh;
    }

    /**
     * Retorna a instância da view raiz (SwipeRefreshLayout) que este Binding gerencia.
     */
    @Override
    @NonNull
    public SwipeRefreshLayout getRoot() {
        return rootView;
    }

    /**
     * Método "inflater" para criar uma nova instância do Binding a partir do layout XML.
     *
     * @param inflater O LayoutInflater do qual a view será inflada.
     * @return Uma nova instância do FragmentListIngredientesBinding.
     */
    @NonNull
    public static FragmentListIngredientesBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the layout_* attributes on the root tag are not applied, and the
        // returned view is not attached anywhere.
        return inflate(inflater, null, false);
    }

    /**
     * Sobrecarga do método "inflater" para incluir um ViewGroup pai.
     *
     * @param inflater O LayoutInflater.
     * @param parent O ViewGroup ao qual a nova view será anexada.
     * @param attachToParent Se verdadeiro, a view será anexada ao pai.
     * @return Uma nova instância do FragmentListIngredientesBinding.
     */
    @NonNull
    public static FragmentListIngredientesBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given only so the inflater can build layout parameters for the root.
        // Attaching is always false here and is left to the explicit addView below.
        View root = inflater.inflate(R.layout.fragment_list_ingredientes, parent, false);
        if (attachToParent) {
            // This runs only when attachToParent is true. The single-argument addView appends the
            // root after the parent's existing children.
            parent.addView(root);
        }
        // bind runs after the attach, so if a required view is missing, the exception is thrown
        // with the root already added to parent.
        return bind(root);
    }

    /**
     * Método de vinculação que encontra as views pelo ID dentro da hierarquia de views fornecida.
     *
     * @param rootView A view raiz do layout inflado.
     * @return Uma nova instância do FragmentListIngredientesBinding.
     * @throws NullPointerException se alguma view necessária não for encontrada.
     */
    @NonNull
    public static FragmentListIngredientesBinding bind(@NonNull View rootView) {
        // Variável para armazenar o ID da view que não foi encontrada, se houver.
        int id;
        // Each step stores its ID in id before searching. A break therefore leaves id naming the
        // view that was not found. The return inside the block is reached only when every lookup
        // succeeds.
        missingId: {
            // The lookups run in a fixed order. If several views are missing, only the first one
            // in this order is reported.
            id = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId; // Se não encontrou, quebra o bloco e lança o erro.
            }

            id = R.id.rv_ingredientes;
            RecyclerView rvIngredientes = ViewBindings.findChildViewById(rootView, id);
            if (rvIngredientes == null) {
                break missingId; // Se não encontrou, quebra o bloco e lança o erro.
            }

            // A própria view raiz é o SwipeRefreshLayout.
            SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView;

            // Se todas as views foram encontradas, cria e retorna a instância da classe Binding.
            return new FragmentListIngredientesBinding((SwipeRefreshLayout) rootView, progressBar,
                    rvIngredientes, swipeRefresh);
        }
        // Se o fluxo chegar aqui, significa que uma das views não foi encontrada.
        String missingId = rootView.getResources().getResourceName(id);
        // The message carries the full resource name from getResourceName in package:type/entry
        // form, not the raw integer ID.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
