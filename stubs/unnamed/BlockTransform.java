// Stand-in for the transform interface of the library that CipherRound and BitsliceTransform come from (not
// served): one step over a block.
package unnamed;

interface BlockTransform {
    void permuteBlock(byte[] input, byte[] output);
}
