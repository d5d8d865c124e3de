// Stand-in for the state block of the library that the transforms come from (not served): the words that
// CipherRound and BitsliceTransform read and write in place.
package unnamed;

final class CipherState {
    int w0, w1, w2, w3, w4, w5, w6, w7, w8, w9, w10, w11, w12, w13, w14, w15, w16, w17, w18, w19, w20, w22, w23, w25,
        w26, w27, w28, w29, w30, w31, w32, w33, w34, w35, w36, w37, w38, w39, w40, w41, w43, w45, w46, w47, w48, w49,
        w50, w51, w52, w53, w54, w55, w56, w57, w58, w59, w60, w61, w62, w63, w64, w65, w66, w67, w68, w69, w70, w71,
        w72, w73, w74, w75, w76, w77, w78, w79, w80, w81, w82, w85, w86, w87, w88, w89, w91, w92, w93, w94, w95, w96,
        w97, w98, w99, w100, w101, w102, w103, w104, w105, w106, w107, w108, w110, w111, w112, w113, w114, w115, w116,
        w118, w119, w120, w121, w122, w123, w124, w125, w126, w127, w128, w129, w130, w131, w132, w133, w134, w135,
        w136, w137, w138, w139, w140, w141, w142, w143, w144, w145, w146, w147, w149, w150, w151, w152, w153, w154,
        w155, w157, w158, w159, w160, w161, w162, w163, w164, wA, wB, wC, wD, wE, wF, wG, wH, wI, wJ, wK, wL, wM, wN,
        wO, wP, wQ, wR, wS, wT, wU, wV, wX, wY, wZ, wa, waA, waB, waC, waD, waE, waF, waG, waH, waI, waJ, waK, waL, waM,
        waN, waO, waP, waQ, waR, waS, waT, waU, waV, waW, waX, waY, waZ, waa, wab, wac, wad, wae, wag, wah, wai, waj,
        wak, wal, wam, wan, wao, wap, waq, war, was, wat, wau, wav, waw, wax, way, waz, wb, wbA, wbB, wbC, wbD, wbE,
        wbF, wbG, wbH, wbI, wbJ, wbK, wbL, wbM, wbN, wbO, wbP, wbQ, wbR, wbS, wbT, wbU, wbV, wbW, wbX, wbY, wbZ, wba,
        wbb, wbc, wbd, wbe, wbf, wbg, wbh, wbi, wbj, wbk, wbl, wbm, wbn, wbo, wbp, wbq, wbr, wbs, wbt, wbu, wbv, wbw,
        wbx, wby, wbz, wc, wca, wcb, wcc, wcd, wce, wcf, wcg, wch, wci, wd, we, wf, wg, wi, wj, wk, wl, wm, wn, wo, wq,
        wr, ws, wu, wv, ww, wx, wy, wz;
}
